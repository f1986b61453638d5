package com.cyrilia

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.cyrilia.data.local.AppDatabase
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Puts an in-memory database behind AppDatabase.getDatabase, its queries run on the calling
 * thread, so LiveData and suspend calls finish as soon as the main looper idles.
 */
fun useInMemoryDatabase(context: Context): AppDatabase {
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .setTransactionExecutor { it.run() }
        .build()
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
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}

/** Starts a MockWebServer and points the app's base URL at it. */
fun startApiServer(): MockWebServer {
    val server = MockWebServer()
    server.start()
    System.setProperty("cyrilia.base_url", server.url("/").toString())
    return server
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
