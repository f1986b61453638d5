package com.cyrilia.data.network.model

/**
 * One user_data row as the server keeps it: key_id is the id of the course, lesson or word that
 * key describes.
 */
data class UserDataModel(
    val key_id: Long,
    val key: String,
    val value: String,
    val date: Long
)
