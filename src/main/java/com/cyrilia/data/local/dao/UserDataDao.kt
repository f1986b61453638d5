/*
 * Room access for user_data rows, including a read of only the rows newer than a given backup
 * date.
 */
package com.cyrilia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyrilia.data.local.model.UserDataEntity

@Dao
interface UserDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userData: List<UserDataEntity>)

    @Query("SELECT * FROM user_data")
    suspend fun getUserData(): List<UserDataEntity>

    /**
     * The comparison is strict, so a row dated exactly lastBackupDate is left out; passing 0
     * returns every row with a positive date.
     */
    @Query("SELECT * FROM user_data WHERE date > :lastBackupDate")
    suspend fun getUserBackupData(lastBackupDate:Long): List<UserDataEntity>

    @Update
    suspend fun updateItems(userData: UserDataEntity)
}
