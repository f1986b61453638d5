package com.cyrilia.data.network.model

/**
 * Everything the app keeps about the signed-in user: the profile, the user_data rows, every
 * course in full and the notifications newer than the last fetch.
 */
data class UserInfoResponse(
    val user: List<UserResponse>,
    val user_data: List<UserDataModel>?,
    val courses: List<CourseResponse>?,
    val notifications: List<NotificationResponse>?
)

/**
 * lessons has a non-null type, but Gson leaves it null when the key is absent.
 */
data class CourseResponse(
    val id: Long,
    val sku: String,
    val name: String,
    val image: String,
    val lessons: List<LessonResponse>
)

/**
 * order is kept as sent; nothing here sorts lessons by it.
 */
data class LessonResponse(
    val id: Long,
    val name: String?,
    val order: Int,
    val words: List<WordResponse>
)

/**
 * Every text field of a word may be missing.
 */
data class WordResponse(
    val id: Long,
    val content: String?,
    val content_meaning: String?,
    val example: String?,
    val example_meaning: String?
)

data class NotificationResponse(
    val title: String?,
    val description: String?,
    val link: String?,
    val image_name: String?
)
