package com.cyrilia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.cyrilia.data.local.AppDatabase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Puts an in-memory database behind AppDatabase.getDatabase, its queries run on the calling
 * thread, so LiveData and suspend calls finish as soon as the main looper idles; or on Room's
 * own threads, where a screen keeps rewriting a row it observes.
 */
fun useInMemoryDatabase(context: Context, onCallingThread: Boolean = true): AppDatabase {
    val builder = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries()
    if (onCallingThread) builder.setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }
    val db = builder.build()
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, db)
    return db
}

private fun clearStatic(type: Class<*>, vararg names: String) = names.forEach {
    type.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}

/**
 * Robolectric creates no content provider by itself: this starts androidx.startup's, as the
 * system does at launch, so the initializers that the manifest names run for this test's
 * application, not an earlier test's.
 */
fun startInitializers() {
    clearStatic(AppInitializer::class.java, "sInstance")
    clearStatic(WorkManagerImpl::class.java, "sDefaultInstance", "sDelegatedInstance")
    // A fresh process has no started activity: earlier tests' activities were never stopped.
    val owner = ProcessLifecycleOwner.get()
    mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }
    // WorkManager first: the process lifecycle, moving back to CREATED, stops earlier tests'
    // observers, which enqueue the upload.
    AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // Robolectric plays no media: every sound is taken as a one-second clip.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
}

/** Starts a MockWebServer and points the app's base URL at it. */
fun startApiServer(): MockWebServer {
    val server = MockWebServer()
    server.start()
    System.setProperty("cyrilia.base_url", server.url("/").toString())
    return server
}

/** Answers each request by the first route whose path prefix it starts with; 404 otherwise. */
fun MockWebServer.route(vararg routes: Pair<String, () -> MockResponse>) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            routes.firstOrNull { request.path!!.startsWith(it.first) }?.second?.invoke() ?: MockResponse().setResponseCode(404)
    }
}

fun json(body: String) = MockResponse().setBody(body)

/** The next activity that the given one starts, waiting for background work to finish. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
    return intent!!
}

/** Runs the main looper until the condition holds, letting background threads finish their work. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
