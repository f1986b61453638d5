/*
 * Drives the app's screens under Robolectric against an in-memory database and a mock HTTP server,
 * then checks the rows and requests each screen leaves behind. setUp runs before every test: it
 * runs the initializers, starts the server, swaps in the in-memory database and stores an access
 * token, so screens that call the API find one. tearDown shuts the server down after each test.
 * Each test seeds rows through the DAOs, builds an activity, drives its views with clicks and
 * text, and then waits on the database or the views rather than asserting at once, since results
 * can arrive after the click returns.
 */
package com.cyrilia.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.R
import com.cyrilia.adapter.LessonAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.json
import com.cyrilia.route
import com.cyrilia.startApiServer
import com.cyrilia.startInitializers
import com.cyrilia.ui.course.CourseActivity
import com.cyrilia.ui.favorite.FavoriteActivity
import com.cyrilia.ui.learning.LearningActivity
import com.cyrilia.ui.main.MainActivity
import com.cyrilia.ui.notification.NotificationActivity
import com.cyrilia.ui.userInfo.UserInfoActivity
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Robolectric's application context, shared by the database, SharedPrefsHelper and every
     * intent built here.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started fresh in setUp for each test and shut down in tearDown.
     */
    private lateinit var server: MockWebServer
    /**
     * Set in setUp; the stored-user profile test replaces it with a database built with
     * onCallingThread = false.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        startInitializers()
        server = startApiServer()
        db = useInMemoryDatabase(app)
        // Stores access token, refresh token and token type before any screen is built, so every
        // test starts with a stored token.
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every word gets the same second and third values (1 and 3), so all of them come back from
     * getCourseGlossaries(1) in words(); the meaning is the content prefixed with m, and favourite
     * and status default to "0".
     */
    private fun word(id: Long, content: String, favorite: String = "0", status: String = "0") =
        GlossaryEntity(id, 1, 3, content, "m$content", "An example.", "یک مثال.", favorite, status, 0)

    /**
     * Reads course 1's glossary and keys it by id, so assertions pick a word with words()[id];
     * with a duplicate id the last row would win.
     */
    private fun words() = runBlocking { db.glossaryDao().getCourseGlossaries(1) }.associateBy { it.id }

    /**
     * Lets the main looper run for 100 ms first so pending list updates and layout reach the
     * RecyclerView; if no holder exists at that position yet, the !! throws and the test fails.
     */
    private fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aLessonWalkMarksWordsC1AndFinishesTheLesson() {
        // Two words still at status "0" and one lesson of course 1 with id 3 and the value 2 in
        // its fifth position; the learned-item count asserted later is also 2.
        runBlocking {
            db.glossaryDao().insertGlossaries(listOf(word(1, "cat"), word(2, "dog")))
            db.lessonDao().insert(listOf(LessonEntity(3, 1, "One", 1, 2, "0")))
        }
        val intent = Intent(app, LearningActivity::class.java).putExtra("courseId", 1L).putExtra("lessonId", 3L)
        val controller = Robolectric.buildActivity(LearningActivity::class.java, intent).setup()
        val learning = controller.get()
        // The first word's content must have loaded before next is pressed, or the click would act
        // on an empty screen.
        waitUntil { learning.findViewById<TextView>(R.id.tvContent).text.isNotEmpty() }
        learning.findViewById<View>(R.id.btnNext).performClick()
        // Pressing next once moves word 1 to C1; the test waits for that write before finishing.
        waitUntil { words()[1]!!.glossaryStatus == "C1" }
        learning.findViewById<View>(R.id.btnFinish).performClick()

        // Finishing marks lesson 3 of course 1 with status "1"; the test waits for it because the
        // write lands after the click.
        waitUntil { runBlocking { db.lessonDao().getLesson(1, 3) }.lessonStatus == "1" }
        assertEquals(2, runBlocking { db.lessonDao().getLesson(1, 3) }.learnedItem)
        // Word 2 was never reached with next, yet finishing the lesson still marks it C1.
        assertEquals("C1", words()[2]!!.glossaryStatus)
        // The lesson screen reports RESULT_OK to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(learning).resultCode)
        // Left during the finish pause, the screen still closes.
        controller.pause().stop()
        // Two seconds of main-looper time cover the finish pause even though the activity is
        // already stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(learning.isFinishing)
    }

    @Test
    fun finishingTheHighlightedLessonMovesTheHighlightToTheNext() {
        // A plain Activity hosts the LessonAdapter, so the adapter's row colouring is checked
        // without the course screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = LessonAdapter {}
        val lessons = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(lessons)
        adapter.submitList(listOf(LessonEntity(1, 1, "One", 1, 2, "0"), LessonEntity(2, 1, "Two", 2, 2, "0")))
        // Lays out row 1 while both lessons are still unfinished.
        lessons.row(1)
        // The new list marks lesson 1 with status "1" and an extra trailing value 2; lesson 2 is
        // unchanged.
        adapter.submitList(listOf(LessonEntity(1, 1, "One", 1, 2, "1", 2), LessonEntity(2, 1, "Two", 2, 2, "0")))
        // submitList compares lists off the main thread, so the test waits until the new list is
        // the current one.
        waitUntil { adapter.currentList[0].lessonStatus == "1" }
        val background = lessons.row(1).background as ColorDrawable
        // Once lesson 1 is finished, row 1's background must no longer be gray_light.
        assertNotEquals(ContextCompat.getColor(activity, R.color.gray_light), background.color)
    }

    @Test
    fun theCourseScreenListsItsLessons() {
        runBlocking {
            // Course 1 with two lessons; the lessons of any other course would not count.
            db.courseDao().insertCourses(listOf(CourseEntity(1, "b", "Basic", 2, 4, "b.png", "0")))
            db.lessonDao().insert(listOf(LessonEntity(3, 1, "One", 1, 2, "0"), LessonEntity(4, 1, "Two", 2, 2, "0")))
        }
        val intent = Intent(app, CourseActivity::class.java).putExtra("courseId", 1L)
        val course = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        // Idling the main looper lets the screen load its lessons; the safe calls turn a missing
        // list into a failed assertion instead of a crash.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, course.findViewById<RecyclerView>(R.id.rvLesson)?.adapter?.itemCount)
    }

    @Test
    fun dictionarySearchFiltersAndAFavouriteIsStoredWithItsRow() {
        runBlocking { db.glossaryDao().insertGlossaries(listOf(word(1, "cat"), word(2, "dog"), word(3, "cap"))) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the dictionary item on the bottom navigation brings up the dictionary list
        // inside MainActivity.
        main.findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = R.id.dictionary_menu
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.rvDictionary)
        // All three words show before any search.
        waitUntil { list.adapter?.itemCount == 3 }
        // The query is set without submitting; the list narrows to cat and cap, so filtering
        // follows the text as it changes.
        main.findViewById<SearchView>(R.id.searchView).setQuery("ca", false)
        waitUntil { list.adapter?.itemCount == 2 }

        // Favouriting the first filtered row must set exactly one word's favourite flag to "1" and
        // also add a user-data row with key glossaryFavorite and value "1".
        list.row(0).findViewById<View>(R.id.ivFavorite).performClick()
        waitUntil { words().values.count { it.glossaryFavorite == "1" } == 1 }
        waitUntil { runBlocking { db.userDataDao().getUserData() }.any { it.key == "glossaryFavorite" && it.value == "1" } }
    }

    @Test
    fun favoritesListOnlyFavouritesAndUnfavouringRemovesOne() {
        // Two favourites and one plain word; the favourites screen must list only the first two.
        runBlocking { db.glossaryDao().insertGlossaries(listOf(word(1, "cat", "1"), word(2, "dog", "1"), word(3, "sun"))) }
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val list = favorites.findViewById<RecyclerView>(R.id.rvDictionary)
        waitUntil { list.adapter?.itemCount == 2 }
        // Unfavouring a row removes it from the list, and the database then holds one favourite.
        list.row(0).findViewById<View>(R.id.ivFavorite).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, words().values.count { it.glossaryFavorite == "1" })
    }

    @Test
    fun tappingANotificationMarksItRead() {
        // One notification with status false; its id 0 is left to the DAO.
        runBlocking { db.notificationDao().insertNotifications(listOf(NotificationEntity(0, false, "Hi", "d", "", "", Date()))) }
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotification)
        waitUntil { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.cvNotificationItem).performClick()
        var read = false
        // observeForever is used because there is no lifecycle owner here; read turns true once
        // the single row's status is true.
        db.notificationDao().getAllNotifications().observeForever { read = it.single().status }
        waitUntil { read }
    }

    @Test
    fun editProfileShowsTheStoredUserAndSavesToTheApiAndRoom() {
        // Replaces the database from setUp with one built with onCallingThread = false; this has
        // to happen before the screen is built.
        db = useInMemoryDatabase(app, onCallingThread = false)
        server.route("/user/profile" to { json("""{"message":"ok"}""") })
        // One stored user whose job is teacher; the job field is never edited here.
        runBlocking { db.userDao().insertUser(listOf(UserEntity(0, "09120000000", "Sara", "A", "teacher", "Female", "1370-01-01", "AB12", ""))) }
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val firstName = screen.findViewById<EditText>(R.id.etFirstName)
        // The screen fills the first-name field from the stored user row.
        waitUntil { firstName.text.toString() == "Sara" }
        firstName.setText("Mina")
        screen.findViewById<View>(R.id.btnSave).performClick()

        // The request must carry the edited first name and the job kept from the stored row, so
        // unchanged fields come from the stored user.
        val body = server.takeRequest(2, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"first_name\":\"Mina\"") && body.contains("\"job\":\"teacher\""))
        var stored: UserEntity? = null
        // Observes the user row to see both the screen's save and the later manual update.
        db.userDao().getUser().observeForever { stored = it }
        waitUntil { stored?.firstName == "Mina" }

        // The screen wrote the row once: a later change of it stays.
        runBlocking { db.userDao().updateUser(stored!!.copy(firstName = "Nora")) }
        // The manual update must reach the observer before the test checks that it holds.
        waitUntil { stored?.firstName == "Nora" }
        // Twenty rounds of idling plus 50 ms sleeps give about a second for any late write from
        // the screen; the manual change must still be there afterwards.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("Nora", stored?.firstName)
    }

    @Test
    fun editProfileWithNoStoredUserSavesWhatIsTyped() {
        // No user row is stored, so the screen starts with empty fields.
        server.route("/user/profile" to { json("""{"message":"ok"}""") })
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // Only phone, first name, last name and birthdate are typed.
        mapOf(R.id.etPhoneNumber to "09120000000", R.id.etFirstName to "Mina", R.id.etLastName to "A", R.id.etBirthdate to "1370-01-01")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        screen.findViewById<View>(R.id.btnSave).performClick()

        val body = server.takeRequest(2, TimeUnit.SECONDS)!!.body.readUtf8()
        // The body takes the typed first name, and the job, never typed, is sent as an empty
        // string.
        assertTrue(body, body.contains("\"first_name\":\"Mina\"") && body.contains("\"job\":\"\""))
    }
}
