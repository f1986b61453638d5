package com.cyrilia.data.local.model

/**
 * Only lessonStatus and learnedItem are mutable; learnedItem starts at zero when not supplied.
 */
data class LessonEntity(
    val lessonId: Long,
    val courseId: Long,
    val lessonName: String,
    val lessonPosition: Int,
    val totalItem: Int,
    var lessonStatus: String,
    var learnedItem: Int = 0

)
