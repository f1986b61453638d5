package com.cyrilia

import android.app.Activity
import android.os.Looper
import com.cyrilia.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: starts the app in Robolectric from its launcher activity against the stub API
 * server (stubs/server.py, at cyrilia.base_url or http://127.0.0.1:8080/), runs the main looper
 * for a while and prints each screen it reaches. README says how to run it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        System.setProperty("cyrilia.base_url", System.getProperty("cyrilia.base_url") ?: "http://127.0.0.1:8080/")
        startInitializers()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: ${activity.javaClass.simpleName}")
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(activity).nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
            println("screen: ${activity.javaClass.simpleName}")
        }
    }
}
