/*
 * Room access for the users table; inserts replace on key conflict and updates match by primary
 * key.
 */
package com.cyrilia.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyrilia.data.local.model.UserEntity

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(userEntity: List<UserEntity>)

    /**
     * When the table holds several rows, only the first is delivered.
     */
    @Query("SELECT * FROM users")
    fun getUser(): LiveData<UserEntity>


    @Update
    suspend fun updateUser(user: UserEntity)
}
