/*
 * Room access for the lesson table: bulk insert that replaces on key conflict, whole-row update,
 * and lookups by course or by course and lesson id.
 */
package com.cyrilia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyrilia.data.local.model.LessonEntity

@Dao
interface LessonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lessons: List<LessonEntity>)

    @Update
    suspend fun updateLesson(lesson: LessonEntity)

    @Query("SELECT * FROM lesson WHERE course_id = :courseId")
    suspend fun getLessonsByCourseId(courseId: Long): List<LessonEntity>

    @Query("SELECT * FROM lesson WHERE course_id = :courseId AND lesson_id = :lessonId")
    suspend fun getLesson(courseId: Long, lessonId: Long): LessonEntity
}
