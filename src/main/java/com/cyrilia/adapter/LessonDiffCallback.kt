/*
 * Tells ListAdapter how to compare lesson lists: rows match by lessonId, and a matched row is
 * rebound only when its status, name, total or learned count changed; any other field changing
 * does not rebind it.
 */
package com.cyrilia.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cyrilia.data.local.model.LessonEntity

class LessonDiffCallback : DiffUtil.ItemCallback<LessonEntity>() {
    override fun areItemsTheSame(oldItem: LessonEntity, newItem: LessonEntity): Boolean {
        return oldItem.lessonId == newItem.lessonId
    }

    override fun areContentsTheSame(oldItem: LessonEntity, newItem: LessonEntity): Boolean {
        return oldItem.run {
            lessonStatus == newItem.lessonStatus &&
                    lessonName == newItem.lessonName &&
                    totalItem == newItem.totalItem &&
                    learnedItem == newItem.learnedItem
        }
    }
}
