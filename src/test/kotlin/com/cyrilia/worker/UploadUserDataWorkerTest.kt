/*
 * Runs UploadUserDataWorker under Robolectric against a MockWebServer and an in-memory database
 * holding two user-data rows, with the last backup date set to 100. setUp must start the
 * initializers, API server and database before seeding. Each test runs the worker through
 * runWorker, which enqueues one request and polls its WorkInfo. The tests check the upload body
 * and the next backup set, that a 500 response keeps the date, and that stopping an activity
 * enqueues the upload.
 */
package com.cyrilia.worker

import android.app.Activity
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cyrilia.MyApp
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.route
import com.cyrilia.startApiServer
import com.cyrilia.startInitializers
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UploadUserDataWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var server: MockWebServer
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        startInitializers()
        server = startApiServer()
        db = useInMemoryDatabase(app)
        SharedPrefsHelper.setAccessToken(app, "token", "refresh", "Bearer")
        SharedPrefsHelper.setLastBackupDate(app, 100)
        runBlocking {
            // Rows are dated 100 and 150 against a last backup of 100, and only the 150 row is
            // expected in the upload, so a row dated exactly at the cutoff is not sent.
            db.userDataDao().insert(
                listOf(UserDataEntity(0, 1, "glossaryStatus", "C1", 100), UserDataEntity(0, 2, "glossaryFavorite", "1", 150))
            )
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun runWorker(): WorkInfo {
        val request = OneTimeWorkRequest.Builder(UploadUserDataWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        var info: WorkInfo? = null
        waitUntil {
            info = workManager.getWorkInfoById(request.id).get()
            // A retried run goes back to ENQUEUED with runAttemptCount above zero, so without this
            // clause a failed upload would never count as an end state.
            info!!.state.isFinished || (info!!.state == WorkInfo.State.ENQUEUED && info!!.runAttemptCount > 0)
        }
        return info!!
    }

    @Test
    fun uploadsOnlyRowsAfterTheLastBackupAndMovesTheDate() {
        // A row written while the upload is on its way is left for the next backup.
        server.route("/user/data" to {
            // This row is stamped with the current time in seconds during the request. The next
            // backup set holds only key 3, so the stored date moved past 150 but stays below this
            // row's time.
            runBlocking { db.userDataDao().insert(listOf(UserDataEntity(0, 3, "glossaryStatus", "E1", DateUtil.getCurrentTimeSecond()))) }
            MockResponse().setBody("{}")
        })

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker().state)
        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertEquals("""{"user_data":[{"key_id":2,"key":"glossaryFavorite","value":"1","date":150}]}""", body)
        val next = runBlocking { db.userDataDao().getUserBackupData(SharedPrefsHelper.getLastBackupDate(app)) }
        assertEquals(listOf(3L), next.map { it.keyId })
    }

    @Test
    fun aFailedUploadKeepsTheDateForTheRetry() {
        server.route("/user/data" to { MockResponse().setResponseCode(500) })

        // ENQUEUED after an attempt means WorkManager will retry the work.
        assertEquals(WorkInfo.State.ENQUEUED, runWorker().state)
        assertEquals(100, SharedPrefsHelper.getLastBackupDate(app))
    }

    @Test
    fun goingToBackgroundEnqueuesTheUpload() {
        // WorkManager tags each request with its worker's class name, so this tag finds the upload
        // however it was enqueued.
        val tag = UploadUserDataWorker::class.java.name
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(tag).get().isEmpty())

        // Pausing and stopping the only activity sends the app to the background. Idling the main
        // looper lets posted callbacks run before the tag is polled.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        waitUntil { WorkManager.getInstance(app).getWorkInfosByTag(tag).get().isNotEmpty() }
    }
}
