/*
 * Shows the profile screen: a fixed list of seven menu rows, the user's first name and the app
 * version. setupViews, which the base class calls, runs the three setup steps in turn, and each
 * step writes into the binding. The view model is built lazily from a repository over the app
 * database. Its user LiveData updates the name label while the view lifecycle lasts.
 */
package com.cyrilia.ui.main.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrilia.R
import com.cyrilia.adapter.RVProfileAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.FragmentProfileBinding
import com.cyrilia.ui.base.BaseFragment
import com.cyrilia.ui.main.ProfileViewModel
import com.cyrilia.ui.main.ProfileViewModelFactory

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    private lateinit var rvProfileAdapter: RVProfileAdapter
    
    /**
     * The factory lambda runs only on first access, in observeUserDetails, so requireContext() is
     * called while the fragment is attached.
     */
    private val viewModel: ProfileViewModel by viewModels {
        val database = AppDatabase.getDatabase(requireContext())
        ProfileViewModelFactory(DatabaseRepository(database))
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileBinding.inflate(layoutInflater)

    override fun setupViews() {
        setupRecyclerView()
        observeUserDetails()
        setVersion()
    }

    /**
     * Reads this package's versionName using flags 0. If the lookup throws, the label falls back
     * to a fixed unknown-version text.
     */
    private fun setVersion() {
        try {
            val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val version = packageInfo.versionName
            binding.tvAppVersion.text = "نسخه $version \n ساخته شده با ❤️ تیم نمونه"
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvAppVersion.text = "نسخه نامشخص"
        }
    }

    private fun observeUserDetails() {
        // A null user leaves the name label unchanged, and an empty first name shows a fixed
        // default label instead.
        viewModel.user.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                if (it.firstName != ""){
                    binding.tvName.text = it.firstName
                }else {
                    binding.tvName.text = "کاربر"
                }
            }
        }
    }


    private fun setupRecyclerView() {
        rvProfileAdapter = RVProfileAdapter(requireContext(), createProfileItems())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvProfileAdapter
        }
    }

    /**
     * The order here is the row order shown in the list, and each item pairs a string resource
     * with a drawable.
     */
    private fun createProfileItems(): List<ProfileItem> {
        return listOf(
            ProfileItem(R.string.edit_info, R.drawable.ic_edit),
            ProfileItem(R.string.title_notification, R.drawable.ic_notification),
            ProfileItem(R.string.title_favorite, R.drawable.ic_favorite),
            ProfileItem(R.string.title_invite, R.drawable.ic_users),
            ProfileItem(R.string.contact_support, R.drawable.ic_chat),
            ProfileItem(R.string.title_about_us, R.drawable.ic_about_us),
            ProfileItem(R.string.title_logout, R.drawable.ic_logout)
        )
    }
}
