package com.cyrilia.ui.course

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrilia.adapter.LessonAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityCourseBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.learning.LearningActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions

/**
 * Shows one course's cover image and its lessons, and reloads the lesson list after a started
 * lesson returns RESULT_OK.
 */
class CourseActivity : BaseActivity<ActivityCourseBinding>() {

    private val viewModel: CourseViewModel by viewModels {
        CourseViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }

    private lateinit var adapter: LessonAdapter

    companion object {
        private const val LEARNING_ACTIVITY_REQUEST_CODE = 1001
    }

    override fun getViewBinding(): ActivityCourseBinding {
        return ActivityCourseBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // -1 is the "no course" value: lessons are only fetched for any other id, but the course
        // image query still runs with it.
        val courseId = intent.getLongExtra("courseId", -1) // Receive course ID
        val dataLiveData = viewModel.getCourseItems(courseId)
        // Fires on every change to the course row, reloading the image each time.
        dataLiveData.observe(this) { courseItems ->
            val requestOptions = RequestOptions().transform(CenterInside())
            Glide.with(this)
                .load("https://api.course-images.example/v1/static/images/" + courseItems.image)
                .apply(requestOptions)
                .into(binding.ivPlaceHolder)
        }
        // Only lessons whose status is "1" or "0" open LearningActivity; taps on any other status
        // do nothing.
        adapter = LessonAdapter { lesson ->
            // Handle click action
            if (lesson.lessonStatus == "1" || lesson.lessonStatus == "0") {
                val intent = Intent(this, LearningActivity::class.java)
                intent.putExtra("courseId", lesson.courseId) // Pass the course id
                intent.putExtra("lessonId", lesson.lessonId) // Pass the selected lesson id
                // The request code ties the result back to onActivityResult, which refreshes only
                // when the lesson finishes with RESULT_OK.
                startActivityForResult(intent, LEARNING_ACTIVITY_REQUEST_CODE)            }
        }


        // Set up RecyclerView
        binding.rvLesson.layoutManager = LinearLayoutManager(this)
        binding.rvLesson.adapter = adapter


        // Skips the query when the extra was missing and the default -1 came back.
        courseId.takeIf { it != -1L }?.let {
            viewModel.getLessonsForCourse(it) // Fetch lessons for this course
        }

        // Observe LiveData for changes
        viewModel.lessons.observe(this, Observer { lessons ->
            adapter.submitList(lessons)  // Update the adapter with new lessons when data changes
        })
    }

    /**
     * onResume runs right after setupViews on first start, so the lessons are fetched twice then.
     */
    override fun onResume() {
        super.onResume()
        // Retrieve the course ID
        val courseId = intent.getLongExtra("courseId", -1) // Receive course ID


        // A new adapter starts empty, and the lessons observer fires only when the fetch posts a
        // value, so the list is blank until then.
        adapter = LessonAdapter { lesson ->
            // Handle click action
            if (lesson.lessonStatus == "1" || lesson.lessonStatus == "0") {
                val intent = Intent(this, LearningActivity::class.java)
                intent.putExtra("courseId", lesson.courseId) // Pass the course id
                intent.putExtra("lessonId", lesson.lessonId) // Pass the selected lesson id
                startActivityForResult(intent, LEARNING_ACTIVITY_REQUEST_CODE)            }
        }

        // Set up RecyclerView
        binding.rvLesson.layoutManager = LinearLayoutManager(this)
        binding.rvLesson.adapter = adapter

        // Fetch lessons again
        if (courseId != -1L) {
            viewModel.getLessonsForCourse(courseId) // Fetch lessons for this course
        }
    }

    /**
     * Reads the course id from this activity's own intent, not from the returned data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val courseId = intent.getLongExtra("courseId", -1)
        if (requestCode == LEARNING_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Swapping in a new adapter drops the current list and scroll position until the
            // refreshed lessons arrive.
            adapter = LessonAdapter { lesson ->
                // Handle click action
                if (lesson.lessonStatus == "1" || lesson.lessonStatus == "0") {
                    val intent = Intent(this, LearningActivity::class.java)
                    intent.putExtra("courseId", lesson.courseId) // Pass the course id
                    intent.putExtra("lessonId", lesson.lessonId) // Pass the selected lesson id
                    startActivityForResult(intent, LEARNING_ACTIVITY_REQUEST_CODE)                }
            }

            // Set up RecyclerView
            binding.rvLesson.layoutManager = LinearLayoutManager(this)
            binding.rvLesson.adapter = adapter

            // Refresh the lessons list when the learning activity returns OK
            if (courseId != -1L) {
                viewModel.getLessonsForCourse(courseId) // Fetch lessons for this course
            }
        }
    }
}
