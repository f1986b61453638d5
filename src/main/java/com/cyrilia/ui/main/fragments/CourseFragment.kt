/*
 * Shows the stored course list in a RecyclerView and sends each course card's actions to the
 * matching screen. setupViews builds the adapter first and then subscribes to the view model's
 * course LiveData, because the observer writes to the lateinit adapter. It then wires the packages
 * button. Start and continue both open the course screen with the course id. Start also marks the
 * course as started first.
 */
package com.cyrilia.ui.main.fragments

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrilia.adapter.CourseClickHandler
import com.cyrilia.adapter.RVCoursesAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.FragmentCourseBinding
import com.cyrilia.ui.base.BaseFragment
import com.cyrilia.ui.cae.CaeHomeActivity
import com.cyrilia.ui.course.CourseActivity
import com.cyrilia.ui.main.MainViewModel
import com.cyrilia.ui.main.MainViewModelFactory

class CourseFragment : BaseFragment<FragmentCourseBinding>(), CourseClickHandler {

    private lateinit var courseAdapter: RVCoursesAdapter

    /**
     * This factory lambda runs only on the first read of viewModel, which is in observeViewModel.
     * By then the fragment is attached, so requireContext does not throw.
     */
    private val viewModel: MainViewModel by viewModels {
        val apiService = RetrofitInstance.api
        val networkRepository = NetworkRepository(apiService)
        val databaseRepository = DatabaseRepository(
            AppDatabase.getDatabase(requireContext())
        )
        MainViewModelFactory(networkRepository, databaseRepository)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCourseBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setupRecyclerView()
        observeViewModel()
        setupButtons()
    }

    private fun setupRecyclerView() {
        courseAdapter = RVCoursesAdapter(requireContext(), this)
        binding.rvCourses.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
        }
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, so binding is not
        // touched after teardown. A null list is skipped. An empty list shows cvEmpty.
        viewModel.getAllCourses().observe(viewLifecycleOwner) { courses ->
            courses?.let {
                courseAdapter.submitList(it)
                toggleEmptyView(it.isEmpty())
            }
        }
    }

    private fun toggleEmptyView(isEmpty: Boolean) {
        binding.cvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun setupButtons() {
        binding.btnViewPackages.setOnClickListener { openUrl("https://learning-portal.example/courses/") }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onContinueLearningClicked(course: CourseEntity) {
        openCourseActivity(CourseActivity::class.java, course.courseId)
    }

    override fun onStartLearningClicked(course: CourseEntity) {
        // Sets the started flag with the string "1", then opens the same screen as continue
        // learning.
        viewModel.toggleCourseStarted(course.courseId, "1")
        openCourseActivity(CourseActivity::class.java, course.courseId)
    }

    override fun onExamClicked(course: CourseEntity) {
        openCAEActivity(CaeHomeActivity::class.java, course.courseId)
    }

    private fun openCourseActivity(activityClass: Class<*>, courseId: Long) {
        // The course id is put as a Long under the key "courseId", the same key openCAEActivity
        // uses.
        startActivity(Intent(context, activityClass).apply { putExtra("courseId", courseId) })
    }

    private fun openCAEActivity(activityClass: Class<*>, courseId: Long) {
        startActivity(Intent(context, activityClass).apply { putExtra("courseId", courseId) })
    }
}
