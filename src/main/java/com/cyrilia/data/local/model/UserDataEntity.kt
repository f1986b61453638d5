package com.cyrilia.data.local.model

/**
 * Each entry pairs a key and keyId with a value; date is a Long.
 */
data class UserDataEntity(val id: Long = 0,
                          val keyId: Long,
                          val key: String,
                          val value: String,
                          val date: Long
)
