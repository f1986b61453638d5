/*
 * Room row for the notification table, where status is the only field that can change after
 * construction.
 */
package com.cyrilia.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Room assigns id on insert when it is left at the default 0.
 */
@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var status: Boolean,
    val title: String,
    val description: String,
    val url: String,
    val image: String,
    val date: Date

)
