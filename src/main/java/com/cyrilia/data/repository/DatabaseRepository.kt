/*
 * Forwards every call to a DAO taken from the one AppDatabase it holds, covering lessons, user
 * data, courses, glossaries, notifications and users. Writes and one-off queries are suspend
 * functions that coroutine callers await, while the observable reads return LiveData that the DAOs
 * supply. Some glossary reads do extra work after the query returns: they cap the list with take,
 * shuffle it first, or pass the start of today as an extra bound. The database reference is the
 * only state held, so the methods can be called in any order.
 */
package com.cyrilia.data.repository

import androidx.lifecycle.LiveData
import com.cyrilia.LIMIT_OF_GLOSSARY
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.dao.GlossaryDao
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.utils.DateUtil

/**
 * A DAO is fetched from the database on each call rather than kept in a field.
 */
class DatabaseRepository(private  val database: AppDatabase) {



    suspend fun insertLessons(lessons: List<LessonEntity>) {
        database.lessonDao().insert(lessons)
    }


    suspend fun insertUserData(userData: List<UserDataEntity>) {
        database.userDataDao().insert(userData)
    }

    suspend fun insertCourses(courses: List<CourseEntity>) {
        database.courseDao().insertCourses(courses)
    }

    suspend fun insertGlossaries(glossaries: List<GlossaryEntity>) {
        database.glossaryDao().insertGlossaries(glossaries)
    }

    suspend fun insertNotifications(notifications: List<NotificationEntity>) {
        database.notificationDao().insertNotifications(notifications)
    }

    suspend fun insertUsers(users: List<UserEntity>) {
        database.userDao().insertUser(users)
    }


    fun getUser(): LiveData<UserEntity> {
        return database.userDao().getUser()
    }

    fun getCourses(): LiveData<List<CourseEntity>> {
        return database.courseDao().getAllCourses()
    }


    fun getGlossaries(): LiveData<List<GlossaryEntity>> {
        return database.glossaryDao().getAllGlossaries()
    }

    fun getNotifications(): LiveData<List<NotificationEntity>> {
        return database.notificationDao().getAllNotifications()
    }

    fun getFavoriteGlossaries(): LiveData<List<GlossaryEntity>> {
        return database.glossaryDao().getFavoriteGlossaries()
    }

    fun getCourseItems(courseId: Long): LiveData<CourseEntity> {
        return database.courseDao().getCourseItems(courseId)
    }

    /**
     * lastBackupDate is passed on unchanged; the DAO query alone decides which rows it selects.
     */
    suspend fun getUserBackupData(lastBackupDate : Long) : List<UserDataEntity> {
        return database.userDataDao().getUserBackupData(lastBackupDate)
    }

    suspend fun getUserData(): List<UserDataEntity> {
        return database.userDataDao().getUserData()
    }

    /**
     * The nullable return type means a lesson may be missing for the given course and lesson pair,
     * so callers must handle null.
     */
    suspend fun getLesson(courseId :Long ,lessonId: Long) : LessonEntity? {
        return database.lessonDao().getLesson(courseId ,lessonId)
    }

    suspend fun getGlossariesByCourseAndLesson(courseId :Long ,lessonId: Long) : List<GlossaryEntity> {
        return database.glossaryDao().getGlossariesByCourseAndLesson(courseId ,lessonId)
    }

    suspend fun getGlossariesByLessonId(lessonId: Long) : List<GlossaryEntity> {
        return database.glossaryDao().getGlossariesByLessonId(lessonId)
    }

    suspend fun getCourseGlossaries(courseId :Long) : List<GlossaryEntity> {
        return database.glossaryDao().getCourseGlossaries(courseId)
    }

    suspend fun updateUser(user: UserEntity) {
        database.userDao().updateUser(user)
    }

    suspend fun updateCourseStatus(courseId: Long , updateStatus: String) {
        database.courseDao().updateStatus(courseId ,updateStatus)
    }



    suspend fun updateGlossary(glossary: GlossaryEntity) {
        database.glossaryDao().updateGlossary(glossary)
    }

    suspend fun updateLesson(lesson: LessonEntity) {
        database.lessonDao().updateLesson(lesson)
    }

    suspend fun updateNotification(item: NotificationEntity) {
        database.notificationDao().updateNotification(item)
    }

    /**
     * newStatus is an unchecked String here; any value the DAO accepts is written.
     */
    suspend fun updateGlossaryFavorite(glossaryId: Long , newStatus: String) {
        database.glossaryDao().updateGlossaryFavorite(glossaryId , newStatus)
    }

    suspend fun getLessonsForCourse(courseId :Long) : List<LessonEntity> {
        return database.lessonDao().getLessonsByCourseId( courseId)
    }

    // Course glossaries with the given status, filtered by the cutoff and the start of today,
    // capped at limit
    suspend fun getCourseGlossariesByStatusWithDateFilter(
        courseId: Long,
        glossaryStatus: String,
        cutoffTimestamp: Long,
        limit: Int = LIMIT_OF_GLOSSARY
    ): List<GlossaryEntity> {
        val dao = database.glossaryDao()
        // Computed on each call, so two calls made either side of midnight pass different bounds
        // to the query.
        val startOfDay = DateUtil.getStartOfDay()

        // The cap is applied in memory after the DAO returns its full list, keeping the DAO's
        // order. With 25 rows and a limit of 10, the first 10 are returned. A list shorter than
        // the limit comes back whole, a limit of 0 gives an empty list, and a negative limit makes
        // take throw IllegalArgumentException.
        return dao.getCourseGlossariesByStatusWithDateFilter(
            courseId,
            glossaryStatus,
            cutoffTimestamp,
            startOfDay
        ).take(limit)
    }

    suspend fun getCourseGlossariesByStatus(courseId: Long,
                                           glossaryStatus: String,
                                           limit: Int = LIMIT_OF_GLOSSARY): List<GlossaryEntity> {
        val dao = database.glossaryDao()

        // Same in-memory cap as the date-filtered variant, but with no date bound and no shuffle.
        return dao.getCourseGlossariesByStatus(courseId,
            glossaryStatus).take(limit)
    }

    suspend fun updateGlossaryStatus(glossaryId: Long, newStatus: String) {
        database.glossaryDao().updateGlossaryStatus(glossaryId, newStatus)
    }

    suspend fun getRandomWrongContentMeaning(excludeMeaning: String, courseId :Long, limit: Int = 3): List<String> {
        val dao = database.glossaryDao()

        // Shuffling before take gives a random pick on each call. If 8 meanings match and the
        // limit is 3, three of the 8 are chosen at random. If only 2 match, both come back, so
        // callers can receive fewer strings than the limit.
        return dao.getWrongContentMeaning(
            excludeMeaning,
            courseId
        ).shuffled().take(limit)
    }

    suspend fun getRandomWrongContent(excludeContent: String, courseId :Long, limit: Int = 3): List<String> {
        val dao = database.glossaryDao()

        // Same shuffle and cap as the meaning variant, but it draws from content instead of
        // meaning, excluding excludeContent.
        return dao.getWrongContent(
            excludeContent,
            courseId
        ).shuffled().take(limit)
    }


}
