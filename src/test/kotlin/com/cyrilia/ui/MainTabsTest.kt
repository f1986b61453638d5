package com.cyrilia.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.json
import com.cyrilia.nextStarted
import com.cyrilia.route
import com.cyrilia.startApiServer
import com.cyrilia.startInitializers
import com.cyrilia.ui.course.CourseActivity
import com.cyrilia.ui.aboutUs.AboutUsActivity
import com.cyrilia.ui.dialog.ContactSupportDialog
import com.cyrilia.ui.dialog.ExitAlertDialog
import com.cyrilia.ui.favorite.FavoriteActivity
import com.cyrilia.ui.notification.NotificationActivity
import com.cyrilia.ui.userInfo.UserInfoActivity
import com.cyrilia.ui.invite.InviteActivity
import com.cyrilia.ui.main.MainActivity
import com.cyrilia.ui.main.fragments.CourseFragment
import com.cyrilia.ui.main.fragments.DictionaryFragment
import com.cyrilia.ui.main.fragments.HomeFragment
import com.cyrilia.ui.main.fragments.ProfileFragment
import com.cyrilia.ui.splash.SplashActivity
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class MainTabsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        startInitializers()
        server = startApiServer()
        db = useInMemoryDatabase(app)
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        server.route(
            "/banners" to { json("""{"banners":[{"image_name":"a.png","link":""},{"image_name":"b.png","link":""}]}""") },
            "/tip-of-day" to { json("""{"content":"Practice\nتمرین","content_message":"m","package_name":"Basic"}""") },
            "/user/data" to { json("{}") }
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.currentTab(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.openTab(id: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
        return currentTab()
    }

    @Test
    fun theBottomMenuSwitchesTheFourTabs() {
        val main = startMain()
        assertTrue(main.currentTab() is HomeFragment)
        assertTrue(main.openTab(R.id.my_package_menu) is CourseFragment)
        assertTrue(main.openTab(R.id.dictionary_menu) is DictionaryFragment)
        assertTrue(main.openTab(R.id.profile_menu) is ProfileFragment)
    }

    @Test
    fun homeShowsTheTipAndTheDotForAnUnreadNotification() {
        runBlocking { db.notificationDao().insertNotifications(listOf(NotificationEntity(0, false, "t", "d", "", "", Date()))) }
        val main = startMain()
        waitUntil { main.findViewById<View>(R.id.progressBarTipOfDay).visibility == View.GONE }
        assertTrue(main.findViewById<TextView>(R.id.tvContent).text.startsWith("Practice"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.redDot).visibility)
        waitUntil { main.findViewById<View>(R.id.progressBarBanner).visibility == View.GONE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.dotsIndicator).visibility)
    }

    @Test
    fun startingACourseMarksItStartedAndOpensItsLessons() {
        runBlocking { db.courseDao().insertCourses(listOf(CourseEntity(5, "s", "Basic", 1, 3, "b.png", "0"))) }
        val main = startMain()
        main.openTab(R.id.my_package_menu)
        val list = main.findViewById<RecyclerView>(R.id.rv_courses)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.btnStartLearning).performClick()

        val next = nextStarted(main)
        assertEquals(CourseActivity::class.java.name, next.component!!.className)
        assertEquals(5L, next.getLongExtra("courseId", 0))
        waitUntil { runBlocking { db.userDataDao().getUserData() }.any { it.key == "courseStatus" && it.keyId == 5L } }
    }

    @Test
    fun inviteShowsTheStoredReferralCode() {
        runBlocking { db.userDao().insertUser(listOf(UserEntity(0, "0912", "Sara", "A", "", "Female", "", "AB12", ""))) }
        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        waitUntil { invite.findViewById<TextView>(R.id.tvReferralCode).text.toString() == "AB12" }
    }

    @Test
    fun theProfileMenuOpensEachScreen() {
        val main = startMain()
        main.openTab(R.id.profile_menu)
        val menu = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun click(position: Int) {
            menu.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val screens = mapOf(0 to UserInfoActivity::class, 1 to NotificationActivity::class, 2 to FavoriteActivity::class,
            3 to InviteActivity::class, 5 to AboutUsActivity::class)
        screens.forEach { (position, screen) ->
            click(position)
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        click(4)
        assertTrue(main.supportFragmentManager.findFragmentByTag("ContactSupportDialog") is ContactSupportDialog)
        click(6)
        assertTrue(main.supportFragmentManager.findFragmentByTag("ExitAlertDialog") is ExitAlertDialog)
    }

    @Test
    fun logoutUploadsPendingRowsClearsEverythingAndReturnsToSplash() {
        runBlocking { db.userDataDao().insert(listOf(UserDataEntity(0, 7, "glossaryStatus", "C2", 500))) }
        SharedPrefsHelper.setLastBackupDate(app, 100)
        val main = startMain()
        ExitAlertDialog().show(main.supportFragmentManager, "ExitAlertDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ExitAlertDialog") as ExitAlertDialog
        dialog.requireView().findViewById<View>(R.id.btnYes).performClick()

        assertEquals(SplashActivity::class.java.name, nextStarted(main).component!!.className)
        val paths = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.method + " " + it.path }.toList()
        assertTrue(paths.toString(), "POST /user/data" in paths)
        assertNull(SharedPrefsHelper.getAccessToken(app))
        waitUntil { runBlocking { db.userDataDao().getUserData() }.isEmpty() }
    }

    @Test
    fun theExitDialogClosedDuringTheUploadLeavesTheAccountAndDoesNotCrash() {
        runBlocking { db.userDataDao().insert(listOf(UserDataEntity(0, 7, "glossaryStatus", "C2", 500))) }
        SharedPrefsHelper.setLastBackupDate(app, 100)
        server.route("/tip-of-day" to { json("""{"content":"Practice","content_message":"m","package_name":"Basic"}""") },
            "/user/data" to { json("{}").setHeadersDelay(300, TimeUnit.MILLISECONDS) })
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val main = startMain()
            ExitAlertDialog().show(main.supportFragmentManager, "ExitAlertDialog")
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = main.supportFragmentManager.findFragmentByTag("ExitAlertDialog") as ExitAlertDialog
            dialog.requireView().findViewById<View>(R.id.btnYes).performClick()
            dialog.dismiss()
            // The upload's answer comes after the dialog is gone.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("token", SharedPrefsHelper.getAccessToken(app))
    }
}
