/*
 * Home screen fragment that loads banners and a tip of the day for the stored access token and
 * shows a red dot while any notification is unread. setupViews shows the progress bars, starts
 * both loads, wires the navigation buttons and then observes the view model. Each load reaches the
 * UI as a Resource state: Loading shows its progress bar, and Success hides it and fills the
 * banner slider or the tip text. The view model is built lazily from a network repository and a
 * database repository.
 */
package com.cyrilia.ui.main.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.cyrilia.R
import com.cyrilia.adapter.SliderAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.data.network.model.SliderDataResponse
import com.cyrilia.data.network.model.TipOfDayResponse
import com.cyrilia.databinding.FragmentHomeBinding
import com.cyrilia.ui.base.BaseFragment
import com.cyrilia.ui.favorite.FavoriteActivity
import com.cyrilia.ui.main.MainViewModel
import com.cyrilia.ui.main.MainViewModelFactory
import com.cyrilia.ui.notification.NotificationActivity
import com.cyrilia.utils.CommonUtils
import com.cyrilia.utils.Resource
import com.cyrilia.utils.SharedPrefsHelper

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * The factory lambda runs on the first access to viewModel, which happens in setupBanner.
     * requireContext therefore needs the fragment to be attached by then.
     */
    private val viewModel: MainViewModel by viewModels {
        val api = RetrofitInstance.api
        val networkRepo = NetworkRepository(api)
        val appDb = AppDatabase.getDatabase(requireContext())
        val dbRepo = DatabaseRepository(appDb)
        MainViewModelFactory(networkRepo,dbRepo)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupBanner()
        setupButtons()
        observeViewModel()
    }

    private fun setupBanner() {
        binding.apply {
            progressBarBanner.visibility = View.VISIBLE
            progressBarTipOfDay.visibility = View.VISIBLE
            tipOfTodaySeparator.visibility = View.GONE
        }

        // With no stored token the method returns before any load is started. Both progress bars
        // stay visible and the separator stays hidden, because nothing will later emit Success for
        // these two streams.
        val authToken = SharedPrefsHelper.getAccessToken(requireContext()) ?: return

        viewModel.loadBanners(authToken)
        viewModel.loadTipOfDay(authToken)
    }

    private fun setupButtons() {
        binding.apply {
            imageButtonNotification.setOnClickListener { openActivity(NotificationActivity::class.java) }
            btnFavorite.setOnClickListener { openActivity(FavoriteActivity::class.java) }
            btnShop.setOnClickListener { openUrl("https://shop.example/courses/") }
        }
    }

    private fun openActivity(activityClass: Class<*>) {
        // Passing 0 for both the enter and exit animation resources opens the activity without a
        // custom transition animation.
        val options = ActivityOptions.makeCustomAnimation(requireContext(), 0, 0)
        startActivity(Intent(requireContext(), activityClass), options.toBundle())
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun observeViewModel() {
        viewModel.tipOfDay.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> displayTipOfDay(resource.data)
                is Resource.Loading -> {
                    // Loading hides the separator again, undoing a previous Success, so the
                    // separator shows only while tip content is on screen.
                    binding.progressBarTipOfDay.visibility = View.VISIBLE
                    binding.tipOfTodaySeparator.visibility = View.GONE
                }
                is Resource.Error -> showError(resource.message)
            }
        }

        viewModel.banners.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> displayBanners(resource.data)
                is Resource.Loading -> binding.progressBarBanner.visibility = View.VISIBLE
                is Resource.Error -> showError(resource.message)
            }
        }
        // The dot shows when at least one notification has status false. An empty list, or a list
        // where every status is true, hides it.
        viewModel.getAllNotification().observe(viewLifecycleOwner) { notifications ->
            binding.redDot.visibility = if (notifications.any { !it.status }) View.VISIBLE else View.GONE
        }
    }

    private fun displayBanners(data: SliderDataResponse) {
        binding.progressBarBanner.visibility = View.GONE

        val adapter = SliderAdapter(data.banners)

        binding.viewpagerSlider.apply {
            this.adapter = adapter
            clipToPadding = false
            clipChildren = true
            // Three pages on each side of the current one stay built, so nearby banners are ready
            // before the user swipes to them.
            offscreenPageLimit = 3
            // The ViewPager2's first child is its internal RecyclerView. Turning off its
            // overscroll removes the edge glow at the first and last banner.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            val composite = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(0))
            }
            setPageTransformer(composite)
        }
        binding.dotsIndicator.apply {
            // With zero or one banner there is nothing to page through, so the dots are hidden.
            // The indicator is still bound to the pager on the next line.
            visibility = if (data.banners.size > 1) View.VISIBLE else View.GONE
            setViewPager2(binding.viewpagerSlider)
        }
    }

    private fun displayTipOfDay(data: TipOfDayResponse) {
        binding.apply {
            tipOfTodaySeparator.visibility = View.VISIBLE
            progressBarTipOfDay.visibility = View.GONE
            tvContent.text = CommonUtils.formatSubsequentText(data.content)
            tvContentMessage.text = CommonUtils.formatSubsequentText(data.content_message)
            // package_name is placed into the formatted package_name string resource, not shown as
            // raw text.
            tvPackage.text = getString(R.string.package_name, data.package_name)
        }
    }

    private fun showError(message: String?) {}
}
