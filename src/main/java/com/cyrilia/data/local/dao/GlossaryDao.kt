/*
 * Room access for glossary rows: bulk insert, lookups by course, lesson, status and favorite flag,
 * queries returning a few other distinct values, and single-field updates by id. Suspend queries
 * return one-off lists, while LiveData queries re-emit whenever the table changes.
 */
package com.cyrilia.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.cyrilia.data.local.model.GlossaryEntity

@Dao
interface GlossaryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGlossaries(glossaries: List<GlossaryEntity>)

    @Query("SELECT * FROM glossary where course_id =:courseId and lesson_id = :lessonId")
    suspend fun getGlossariesByCourseAndLesson(courseId: Long, lessonId: Long): List<GlossaryEntity>

    @Query("SELECT * FROM glossary where lesson_id = :lessonId")
    suspend fun getGlossariesByLessonId(lessonId: Long): List<GlossaryEntity>

    @Query("SELECT * FROM glossary")
    fun getAllGlossaries(): LiveData<List<GlossaryEntity>>

    @Query("SELECT * FROM glossary where course_id =:courseId")
    suspend fun getCourseGlossaries(courseId: Long): List<GlossaryEntity>

    @Query("SELECT * FROM glossary where course_id =:courseId and glossary_status=:glossaryStatus")
    suspend fun getCourseGlossariesByStatus(courseId: Long, glossaryStatus: String): List<GlossaryEntity>

    /**
     * cutoffTimestamp picks the date rule. With cutoff 500, rows dated at most 500 match. With
     * cutoff 0, rows dated strictly before startOfDayToday match. A negative cutoff meets neither
     * branch and returns nothing. Rows still holding the default status date of 0 pass either
     * rule.
     */
    @Transaction
    @Query(
        "SELECT * FROM glossary " +
                "WHERE course_id =:courseId AND " +
                "glossary_status=:glossaryStatus AND " +
                "((:cutoffTimestamp > 0 AND glossary_status_date <= :cutoffTimestamp) OR " +
                "(:cutoffTimestamp = 0 AND glossary_status_date < :startOfDayToday) )"
    )
    suspend fun getCourseGlossariesByStatusWithDateFilter(
        courseId: Long,
        glossaryStatus: String,
        cutoffTimestamp: Long,
        startOfDayToday: Long
    ): List<GlossaryEntity>

    /**
     * By default this matches rows whose glossary_favorite holds "1".
     */
    @Query("SELECT * FROM glossary WHERE glossary_favorite = :favoriteStatus")
    fun getFavoriteGlossaries(favoriteStatus: String = "1"): LiveData<List<GlossaryEntity>>

    /**
     * Returns up to three distinct content values from the course other than excludeContent. The
     * parameter is a single String, so only that exact text is excluded. With no ORDER BY, SQLite
     * decides which three come back.
     */
    @Query("SELECT DISTINCT content FROM glossary where course_id = :courseId AND content NOT IN (:excludeContent) LIMIT 3")
    suspend fun getWrongContent(excludeContent: String, courseId: Long): List<String>

    @Query("SELECT DISTINCT content_meaning FROM glossary where course_id = :courseId AND content_meaning NOT IN (:excludeMeaning) LIMIT 3")
    suspend fun getWrongContentMeaning(excludeMeaning: String, courseId: Long): List<String>

    @Update
    suspend fun updateGlossary(glossary: GlossaryEntity)

    @Query("UPDATE glossary SET glossary_status = :status WHERE id = :glossaryId")
    suspend fun updateGlossaryStatus(glossaryId: Long, status: String)

    @Query("UPDATE glossary SET glossary_favorite = :status WHERE id = :glossaryId")
    suspend fun updateGlossaryFavorite(glossaryId: Long, status: String)
}
