/*
 * Room access for the course table: observe all courses or one by id, bulk insert, and change a
 * single course's status.
 */
package com.cyrilia.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrilia.data.local.model.CourseEntity

@Dao
interface CourseDao {
    @Query("SELECT * FROM course")
    fun getAllCourses(): LiveData<List<CourseEntity>>

    /**
     * REPLACE overwrites any stored row with the same course_id, since that key comes from the
     * caller.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourses(courses: List<CourseEntity>)

    @Query("SELECT * FROM course WHERE course_id = :courseId")
    fun getCourseItems(courseId: Long): LiveData<CourseEntity>

    @Query("UPDATE course SET course_status = :updateStatus WHERE course_id = :courseId")
    suspend fun updateStatus(courseId: Long, updateStatus: String)
}
