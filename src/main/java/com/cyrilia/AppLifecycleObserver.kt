/*
 * Schedules a background upload each time the whole app process goes to the background: MyApp
 * registers this observer with the process lifecycle, and every ON_STOP enqueues a new one-time
 * UploadUserDataWorker request.
 */
package com.cyrilia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyrilia.worker.UploadUserDataWorker

class AppLifecycleObserver(val app: MyApp) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        val workManager = WorkManager.getInstance(app)
        val uploadRequest =
            OneTimeWorkRequest.Builder(UploadUserDataWorker::class.java).build()
        workManager.enqueue(uploadRequest)
    }
}
