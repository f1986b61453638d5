/*
 * Room row for the user_data table: one string key/value pair, tagged with keyId and a Long date
 * column.
 */
package com.cyrilia.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates id on insert when it is left at 0, and every field is fixed once built.
 */
@Entity(tableName = "user_data")
data class UserDataEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                          val keyId: Long,
                          val key: String,
                          val value: String,
                          @ColumnInfo(name = "date") val date: Long
)
