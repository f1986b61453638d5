/*
 * Room row for the lesson table, keyed by lesson_id and linked to its course through course_id.
 */
package com.cyrilia.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only lessonStatus and learnedItem can change after construction, and learnedItem starts at 0
 * when it is not given.
 */
@Entity(tableName = "lesson")
data class LessonEntity(
    @PrimaryKey @ColumnInfo(name = "lesson_id") val lessonId: Long,
    @ColumnInfo(name = "course_id") val courseId: Long,
    val lessonName: String,
    val lessonPosition: Int,
    val totalItem: Int,
    var lessonStatus: String,
    var learnedItem: Int = 0

)
