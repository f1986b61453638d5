/*
 * Room row for one course, keyed by a course_id the caller supplies rather than one Room
 * generates, so inserting the same id again through a REPLACE insert overwrites the stored row.
 */
package com.cyrilia.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course")
data class CourseEntity(
    @PrimaryKey @ColumnInfo(name = "course_id") val courseId: Long,
    @ColumnInfo(name = "course_sku") val courseSku: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "total_lesson") val totalLesson: Int,
    @ColumnInfo(name = "total_item") val totalItem: Int,
    @ColumnInfo(name = "image") val image: String,
    @ColumnInfo(name = "course_status") val courseStatus: String,
)
