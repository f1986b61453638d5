/*
 * Walks the app's start-up flow under Robolectric: the splash screen's version check and user-data
 * sync, token refresh, error handling, the update dialog, the intro pages, phone login, code
 * verification and the first profile form. setUp runs the initializers, starts the mock API server
 * and an in-memory database; each test then routes only the endpoints it needs, builds a screen
 * and reads which activity that screen started next. Splash tests go through startSplash, which
 * gives the main looper three seconds so the splash's posted work can run. Signed-in cases store a
 * token first; tests without one expect the intro.
 */
package com.cyrilia.ui

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.json
import com.cyrilia.nextStarted
import com.cyrilia.route
import com.cyrilia.startApiServer
import com.cyrilia.startInitializers
import com.cyrilia.ui.dialog.NewVersionAlertDialog
import com.cyrilia.ui.intro.IntroActivity
import com.cyrilia.ui.login.LoginActivity
import com.cyrilia.ui.main.MainActivity
import com.cyrilia.ui.splash.SplashActivity
import com.cyrilia.ui.userInfoFirst.UserInfoFirstActivity
import com.cyrilia.ui.verifyOtp.VerifyOtpActivity
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer
    private lateinit var db: AppDatabase

    /**
     * A non-critical 1.0.0 version with empty notes and link, routed by the tests that expect the
     * splash to go straight on to the next screen.
     */
    private val version = { json("""{"version":"1.0.0","is_critical":false,"release_notes":"","download_url":"","app_name":"c"}""") }
    /**
     * Returns a responder rather than a response, so it can be handed to route or invoked with ()
     * inside another route. The body holds one user with the given first name, a user-data row
     * setting key 11 to C1, course 1 with lesson 3 and word 11, and one notification. An empty
     * first name leads to the first-profile screen; a filled one leads to main.
     */
    private fun userData(firstName: String) = {
        json(
            """{"user":[{"phone_number":"09120000000","first_name":"$firstName","referral_code":"AB12"}],
            "user_data":[{"key_id":11,"key":"glossaryStatus","value":"C1","date":5}],
            "courses":[{"id":1,"sku":"b","name":"Basic","image":"b.png","lessons":[{"id":3,"name":"One","order":1,
            "words":[{"id":11,"content":"cat","content_meaning":"گربه","example":"","example_meaning":""}]}]}],
            "notifications":[{"title":"Hi","description":"d","link":"","image_name":""}]}"""
        )
    }

    @Before
    fun setUp() {
        startInitializers()
        server = startApiServer()
        db = useInMemoryDatabase(app)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun startSplash(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of main-looper time let the splash finish its posted work and start the
        // next screen before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    /**
     * Class name of the activity the splash started; the !! fails the test when the intent has no
     * component.
     */
    private fun startedFromSplash() = nextStarted(startSplash()).component!!.className

    @Test
    fun withoutTokenSplashOpensIntro() {
        // No token is stored, so only the version route is needed and the splash opens the intro.
        server.route("/version" to version)
        assertEquals(IntroActivity::class.java.name, startedFromSplash())
    }

    @Test
    fun aCompletedProfileOpensMainAndIsSaved() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        server.route("/version" to version, "/user/data" to userData("Sara"))

        assertEquals(MainActivity::class.java.name, startedFromSplash())
        // The sync writes its rows after MainActivity has started, so the test waits for course
        // 1's glossary to fill.
        waitUntil { db.glossaryDao().let { kotlinx.coroutines.runBlocking { it.getCourseGlossaries(1) } }.isNotEmpty() }
        val word = kotlinx.coroutines.runBlocking { db.glossaryDao().getCourseGlossaries(1) }.single()
        // Word 11 takes its status C1 from the user_data row keyed 11.
        assertEquals("C1", word.glossaryStatus)
        // A user with a first name is recorded as having completed the profile.
        assertTrue(SharedPrefsHelper.getCompletedInfo(app))
    }

    @Test
    fun theSyncIsSavedWhenTheSplashClosesAtOnce() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        server.route("/version" to version, "/user/data" to userData("Sara"))
        // An open transaction holds the inserts back until the splash is gone.
        val lock = db.openHelper.writableDatabase.apply { beginTransaction() }
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, nextStarted(controller.get()).component!!.className)
        // The splash is destroyed while the transaction is still open, so its inserts cannot land
        // until after it is gone.
        controller.pause().stop().destroy()
        lock.endTransaction()
        // Once the transaction ends, the synced word must still arrive even though the splash no
        // longer exists.
        waitUntil { kotlinx.coroutines.runBlocking { db.glossaryDao().getCourseGlossaries(1) }.isNotEmpty() }
    }

    @Test
    fun aProfileWithoutNameOpensTheFirstProfile() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        // An empty first name sends the user to UserInfoFirstActivity instead of main.
        server.route("/version" to version, "/user/data" to userData(""))
        assertEquals(UserInfoFirstActivity::class.java.name, startedFromSplash())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheFetchRetried() {
        // The stored access token is old; the refresh must replace it.
        SharedPrefsHelper.setAccessToken(app, "old", "refresh", "Bearer")
        var refreshed = false
        // /user/data answers 401 until /auth/refresh has been hit; the refresh returns token new,
        // and the retried fetch then gets real user data.
        server.route(
            "/version" to version,
            "/auth/refresh" to { refreshed = true; json("""{"access_token":"new","refresh_token":"r2","token_type":"Bearer"}""") },
            "/user/data" to { if (refreshed) userData("Sara")() else MockResponse().setResponseCode(401) }
        )
        assertEquals(MainActivity::class.java.name, startedFromSplash())
        // The refreshed access token is the one stored afterwards.
        assertEquals("new", SharedPrefsHelper.getAccessToken(app))
    }

    @Test
    fun forbiddenOpensIntroAndOtherErrorsShowSupport() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        // A 403 from the user-data fetch sends the user back to the intro.
        server.route("/version" to version, "/user/data" to { MockResponse().setResponseCode(403) })
        assertEquals(IntroActivity::class.java.name, startedFromSplash())

        // Routing again replaces the handlers, so the second splash in the same test meets a 500
        // and shows ContactSupportDialog instead.
        server.route("/version" to version, "/user/data" to { MockResponse().setResponseCode(500) })
        val splash = startSplash()
        waitUntil { splash.supportFragmentManager.findFragmentByTag("ContactSupportDialog") != null }
    }

    @Test
    fun aNewerCriticalVersionShowsTheUpdateDialog() {
        // Version 1.1.0 marked critical must bring up the update dialog, with its remind-later
        // button hidden.
        server.route("/version" to { json("""{"version":"1.1.0","is_critical":true,"release_notes":"new","download_url":"","app_name":"c"}""") })
        startSplash()
        // The dialog is shown after the version response arrives, so the test waits for it.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() is NewVersionAlertDialog }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnRemindLater).visibility)

        // A download removed from the system's list stops the wait and its spinner.
        dialog.findViewById<View>(R.id.btnDownload).performClick()
        // Robolectric's DownloadManager lists the download the button queued; the test reads the
        // first row's id.
        val downloads = app.getSystemService(DownloadManager::class.java)
        val id = downloads.query(DownloadManager.Query()).run { moveToFirst(); getLong(getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        // Removing that download by id is the removal the comment above refers to.
        downloads.remove(id)
        waitUntil { dialog.findViewById<View>(R.id.lottieLoading).visibility == View.GONE }
    }

    @Test
    fun aRetryAfterTheConnectionCameBackGoesOnOnce() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // Keeps the current network info so it can be restored after the drop.
        @Suppress("DEPRECATION") val online = manager.activeNetworkInfo
        // The connection drops while the version check is on its way.
        server.route("/version" to { connectivity.setActiveNetworkInfo(null); MockResponse().setResponseCode(500) })
        val splash = startSplash()
        // With no active network when the failure comes back, the splash shows NoInternetDialog.
        waitUntil { splash.supportFragmentManager.findFragmentByTag("NoInternetDialog") != null }

        // The network is restored and the routes fixed before the retry; fetches counts every
        // user-data request from here on.
        connectivity.setActiveNetworkInfo(online)
        var fetches = 0
        server.route("/version" to version, "/user/data" to { fetches++; userData("Sara")() })
        // onRetryNoInternet is called directly on the splash, as the dialog's retry would do.
        splash.onRetryNoInternet()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After another second of looper time exactly one fetch has run, so no second retry runs
        // alongside this one.
        assertEquals(1, fetches)
    }

    @Test
    fun introPagesLeadToLogin() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Three taps on next go through the intro pages; the last one starts login.
        repeat(3) { intro.findViewById<View>(R.id.btnNext).performClick() }
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginRefusesABadNumberAndSendsAGoodOne() {
        server.route("/auth/send-otp" to { json("""{"message":"sent"}""") })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Login shows its phone form in a dialog, found as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etPhoneNumber).setText("12345")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // A five-digit number shows the invalid-number message and sends no request at all.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tvInvalidPhoneNumber).visibility)
        assertEquals(0, server.requestCount)

        sheet.findViewById<EditText>(R.id.etPhoneNumber).setText("09121234567")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // A full number opens the code screen, and the send-otp request body contains it.
        val next = nextStarted(login)
        assertEquals(VerifyOtpActivity::class.java.name, next.component!!.className)
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8().contains("09121234567"))
    }

    @Test
    fun aWrongCodeShowsTheMessageAndARightOneStoresTheTokens() {
        var right = false
        // The verify route answers 400 until right is set, then returns tokens a1 and r1.
        server.route("/auth/verify-otp" to {
            if (right) json("""{"access_token":"a1","refresh_token":"r1","token_type":"Bearer"}""") else MockResponse().setResponseCode(400)
        })
        val intent = Intent(app, VerifyOtpActivity::class.java).putExtra("phoneNumber", "09121234567")
        val verify = Robolectric.buildActivity(VerifyOtpActivity::class.java, intent).setup().get()
        // Picks the shown dialog that holds the code field, since other dialogs may also be open.
        val sheet: Dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.etOtp) != null }
        sheet.findViewById<EditText>(R.id.etOtp).setText("11111")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // A 400 answer shows the wrong-code message in the same sheet.
        waitUntil { sheet.findViewById<View>(R.id.llWrongMessage).visibility == View.VISIBLE }

        right = true
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // With the right code the splash starts again, and both the access and refresh tokens are
        // stored.
        assertEquals(SplashActivity::class.java.name, nextStarted(verify).component!!.className)
        assertEquals("a1", SharedPrefsHelper.getAccessToken(app))
        assertEquals("r1", SharedPrefsHelper.getRefreshToken(app))
    }

    @Test
    fun theFirstProfileIsSentAndOpensMain() {
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        server.route("/user/profile" to { json("""{"message":"ok"}""") })
        val activity = Robolectric.buildActivity(UserInfoFirstActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etFirstName).setText("Sara")
        activity.findViewById<EditText>(R.id.etLastName).setText("Ahmadi")
        // Tapping the birthdate field opens a date picker dialog; accepting its default value
        // fills the field with the date the assertion expects.
        activity.findViewById<View>(R.id.etBirthdate).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1370-01-01", activity.findViewById<EditText>(R.id.etBirthdate).text.toString())
        // With name, birthdate and gender filled, the save button becomes enabled.
        activity.findViewById<View>(R.id.rbMale).performClick()
        val save = activity.findViewById<AppCompatButton>(R.id.btnSave)
        assertTrue(save.isEnabled)
        save.performClick()

        // Saving opens main and sends the first name together with the chosen gender.
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        val body = server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"first_name\":\"Sara\"") && body.contains("\"gender\":\"Male\""))
        assertNotNull(SharedPrefsHelper.getCompletedInfo(app))
    }
}
