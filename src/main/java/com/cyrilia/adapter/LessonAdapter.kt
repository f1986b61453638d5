/*
 * Shows lessons in a RecyclerView with a title, item count, progress bar and status icon, and
 * makes the first lesson with status "0" pulse in color and size. submitList stores that lesson's
 * index, LessonDiffCallback decides which rows are rebound, and each bind stops any running
 * animation first because holders are recycled. Row taps go to onItemClick with the lesson.
 */
package com.cyrilia.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.R
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.databinding.LayoutLessonItemBinding
import android.view.View

class LessonAdapter(private val onItemClick: (LessonEntity) -> Unit) :
    ListAdapter<LessonEntity, LessonAdapter.LessonViewHolder>(LessonDiffCallback()) {

    /**
     * Index of the first status "0" lesson in the last submitted list; -1 when none matches, null
     * before any list or after a null list.
     */
    private var firstZeroStatusPosition: Int? = null

    //remember the first not-started lesson so it can be highlighted
    override fun submitList(list: List<LessonEntity>?) {
        // The index is taken from the passed list right away, but the diff runs in the background,
        // so a bind can briefly see the new index against old positions. Once the list is in, the
        // highlighted row is bound again, since the diff skips it when only another row changed.
        super.submitList(list) { firstZeroStatusPosition?.takeIf { it >= 0 }?.let { notifyItemChanged(it) } }

        // For statuses "1", "1", "0", "0" this gives 2.
        firstZeroStatusPosition = list?.indexOfFirst { it.lessonStatus == "0" }
    }

    inner class LessonViewHolder(private val binding: LayoutLessonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so cancelAnimations can stop them when the holder is rebound to another lesson.
         */
        private var colorAnimator: ObjectAnimator? = null
        private var scaleXAnimator: ObjectAnimator? = null
        private var scaleYAnimator: ObjectAnimator? = null

        /**
         * Runs three endless animators on one view, each 700 ms and reversing: background color
         * between the two colors, and X and Y scale from 1 to 1.03, so one full swell and return
         * takes 1.4 s.
         */
        private fun applyLoopingBackgroundAndScaleAnimation(view: View, colorFrom: Int, colorTo: Int) {
            cancelAnimations()

            // Color Animation
            colorAnimator = ObjectAnimator.ofObject(
                view, "backgroundColor", ArgbEvaluator(), colorFrom, colorTo
            ).apply {
                duration = 700
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }

            // Scale X
            scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.03f).apply {
                duration = 700
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }

            // Scale Y
            scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.03f).apply {
                duration = 700
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }


        //clear animation
        private fun cancelAnimations() {
            colorAnimator?.cancel()
            scaleXAnimator?.cancel()
            scaleYAnimator?.cancel()
            binding.root.clearAnimation()
            // A cancelled animator leaves the view at its current value, so scale is put back to 1
            // by hand.
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
        }


        fun bind(lesson: LessonEntity, position: Int) {
            binding.tvLessonTitle.text = lesson.lessonName
            binding.tvNumberOfItem.text = lesson.totalItem.toString()
            // Integer percentage, e.g. 7 learned of 20 gives 700 / 20 = 35; a total of 0 gives 0
            // rather than dividing by zero.
            binding.progressBar.progress =
                if (lesson.totalItem > 0) (lesson.learnedItem * 100 / lesson.totalItem) else 0

            // A recycled holder may still be pulsing from an earlier highlighted lesson.
            cancelAnimations()

            //reset background to default
            binding.root.setBackgroundResource(R.color.gray_light)

            // Status is compared as a string: "1" gets the green tick on a success background, any
            // other value the play icon.
            when (lesson.lessonStatus) {
                "0" -> {
                    binding.ivLessonStatus.setImageResource(R.drawable.ic_play)

                    // Only the row at the stored index pulses; other "0" rows keep the gray
                    // background.
                    if (position == firstZeroStatusPosition && position != -1) {
                        val colorFrom = ContextCompat.getColor(binding.root.context, R.color.bg_b)
                        val colorTo =
                            ContextCompat.getColor(binding.root.context, R.color.secondary_light_a)

                        binding.root.setBackgroundResource(R.color.secondary_light_a)
                        applyLoopingBackgroundAndScaleAnimation(binding.root, colorFrom, colorTo)
                    }
                }

                "1" -> {
                    binding.root.setBackgroundResource(R.color.success_light_a)
                    binding.ivLessonStatus.setImageResource(R.drawable.ic_green_tic)
                }

                else -> {
                    binding.ivLessonStatus.setImageResource(R.drawable.ic_play)
                }
            }

            // The listener captures this bind's lesson, so a recycled row reports the lesson it
            // now shows.
            binding.root.isClickable = true
            binding.root.setOnClickListener {
                onItemClick(lesson)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding = LayoutLessonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val lesson = getItem(position)
        holder.bind(lesson, position)
    }
}
