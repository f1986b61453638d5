package com.cyrilia.data

import android.os.Looper
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatabaseRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: DatabaseRepository

    @Before
    fun setUp() {
        db = useInMemoryDatabase(RuntimeEnvironment.getApplication())
        repository = DatabaseRepository(db)
    }

    @After
    fun tearDown() = db.close()

    private fun word(id: Long, course: Long = 1, status: String = "C1", date: Long = 0, favorite: String = "0", content: String = "w$id", meaning: String = "m$id") =
        GlossaryEntity(id, course, 1, content, meaning, "", "", favorite, status, date)

    @Test
    fun dateFilterFollowsTheCutoffMode() = runBlocking {
        val today = DateUtil.getStartOfDay()
        repository.insertGlossaries(
            listOf(word(1, date = 100), word(2, date = 200), word(3, date = today - 1), word(4, date = today),
                word(5, status = "C2", date = 100), word(6, course = 2, date = 100))
        )

        fun ids(list: List<GlossaryEntity>) = list.map { it.id }.sorted()
        assertEquals(listOf(1L, 2L), ids(repository.getCourseGlossariesByStatusWithDateFilter(1, "C1", 200)))
        assertEquals(listOf(1L), ids(repository.getCourseGlossariesByStatusWithDateFilter(1, "C1", 199)))
        assertEquals(listOf(1L, 2L, 3L), ids(repository.getCourseGlossariesByStatusWithDateFilter(1, "C1", 0)))
        assertEquals(emptyList<Long>(), ids(repository.getCourseGlossariesByStatusWithDateFilter(1, "C1", -1)))
        assertEquals(2, repository.getCourseGlossariesByStatusWithDateFilter(1, "C1", 0, limit = 2).size)
    }

    @Test
    fun favoritesAreTheRowsMarkedOne() = runBlocking {
        repository.insertGlossaries(listOf(word(1, favorite = "1"), word(2, favorite = "0"), word(3, favorite = "true")))
        repository.updateGlossaryFavorite(2, "1")

        var favorites: List<GlossaryEntity>? = null
        repository.getFavoriteGlossaries().observeForever { favorites = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L, 2L), favorites!!.map { it.id }.sorted())
    }

    @Test
    fun wrongAnswersLeaveOutTheGivenValueAndOtherCourses() = runBlocking {
        repository.insertGlossaries(
            listOf(word(1, content = "cat", meaning = "گربه"), word(2, content = "dog", meaning = "سگ"),
                word(3, content = "sun", meaning = "خورشید"), word(4, course = 2, content = "moon", meaning = "ماه"))
        )
        assertEquals(setOf("dog", "sun"), repository.getRandomWrongContent("cat", 1).toSet())
        assertEquals(setOf("گربه", "خورشید"), repository.getRandomWrongContentMeaning("سگ", 1).toSet())
        assertEquals(1, repository.getRandomWrongContent("cat", 1, limit = 1).size)
    }

    @Test
    fun backupDataIsStrictlyAfterTheDate() = runBlocking {
        repository.insertUserData(
            listOf(UserDataEntity(0, 1, "glossaryStatus", "C1", 99), UserDataEntity(0, 2, "glossaryStatus", "C2", 100),
                UserDataEntity(0, 3, "courseStatus", "1", 101))
        )
        assertEquals(listOf(3L), repository.getUserBackupData(100).map { it.keyId })
        assertEquals(3, repository.getUserData().size)
    }

    @Test
    fun courseInsertReplacesTheRowWithTheSameId() = runBlocking {
        repository.insertCourses(listOf(CourseEntity(7, "sku", "Old", 1, 5, "a.png", "1")))
        repository.insertCourses(listOf(CourseEntity(7, "sku", "New", 2, 9, "b.png", "0")))

        var courses: List<CourseEntity>? = null
        repository.getCourses().observeForever { courses = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CourseEntity(7, "sku", "New", 2, 9, "b.png", "0")), courses)
    }
}
