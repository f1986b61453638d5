/*
 * Application entry point that, on process creation, hooks AppLifecycleObserver onto the
 * process-wide lifecycle.
 */
package com.cyrilia

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        val observer = AppLifecycleObserver(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
