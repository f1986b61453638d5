/*
 * Turns a list of CourseEntity rows into course cards. ListAdapter diffs each submitted list with
 * CourseDiffCallback on a background thread, then calls onCreateViewHolder and onBindViewHolder.
 * bind fills one card and sends the three button clicks to the CourseClickHandler given at
 * construction. The adapter's context serves both for inflating layouts and for scoping Glide
 * loads.
 */
package com.cyrilia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrilia.BASE_IMAGE_URL
import com.cyrilia.R
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.databinding.LayoutCourseItemBinding

/**
 * Course cards: a course with status "0" offers to start, any other offers continue and exam.
 */
class RVCoursesAdapter(
    private val context: Context,
    private val clickHandler: CourseClickHandler
) : ListAdapter<CourseEntity, RVCoursesAdapter.CourseViewHolder>(CourseDiffCallback) {

    /**
     * Inner so that bind can reach the adapter's context and clickHandler.
     */
    inner class CourseViewHolder(private val binding: LayoutCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view state on each call because holders are reused. Both visibilities and all
         * three listeners are rewritten, so a recycled card never acts on the course it showed
         * before.
         */
        fun bind(course: CourseEntity) {
            binding.tvCourseName.text = course.name
            binding.tvLessonNumberCount.text = course.totalLesson.toString()
            binding.tvTotalItemCount.text = course.totalItem.toString()
            binding.progressBarImageLoading.visibility = View.GONE
            // The URL is BASE_IMAGE_URL with course.image appended. The placeholder shows while
            // loading, and the broken-image drawable shows if the load fails.
            Glide.with(context)
                .load(BASE_IMAGE_URL + course.image)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_broken_image)
                .into(binding.ivCourse)

            // Only the exact string "0" counts as not started. Status "0" shows the start row,
            // while "1" shows continue and exam.
            val started = course.courseStatus != "0"
            binding.llStartLearning.visibility = if (started) View.GONE else View.VISIBLE
            binding.llContinueAndExam.visibility = if (started) View.VISIBLE else View.GONE
            binding.btnStartLearning.setOnClickListener { clickHandler.onStartLearningClicked(course) }
            binding.btnContinueLearning.setOnClickListener { clickHandler.onContinueLearningClicked(course) }
            binding.btnExam.setOnClickListener { clickHandler.onExamClicked(course) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder =
        CourseViewHolder(LayoutCourseItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows match by courseId, so a changed course updates its own card. Rows that compare equal
     * with equals are not rebound.
     */
    private object CourseDiffCallback : DiffUtil.ItemCallback<CourseEntity>() {
        override fun areItemsTheSame(oldItem: CourseEntity, newItem: CourseEntity) = oldItem.courseId == newItem.courseId
        override fun areContentsTheSame(oldItem: CourseEntity, newItem: CourseEntity) = oldItem == newItem
    }
}
