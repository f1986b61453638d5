/*
 * Room access for notifications: the full list is observed as LiveData, while inserts (replacing
 * rows whose keys clash) and updates run as suspend calls.
 */
package com.cyrilia.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyrilia.data.local.model.NotificationEntity

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(notifications: List<NotificationEntity>)

    @Query("SELECT * FROM notification")
    fun getAllNotifications(): LiveData<List<NotificationEntity>>

    @Update
    suspend fun updateNotification(notification: NotificationEntity)
}
