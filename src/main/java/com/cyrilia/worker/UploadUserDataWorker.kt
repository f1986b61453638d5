/*
 * Runs in the background to send the user's stored data rows to the server. It reads the last
 * backup date from shared preferences and uses it to fetch rows from the local database. Those
 * rows are mapped to network models and uploaded with the saved access token. After a successful
 * upload the saved date moves forward. A failed upload asks WorkManager to run the work again
 * later.
 */
package com.cyrilia.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.network.model.UploadUserDataRequest
import com.cyrilia.data.network.model.UserDataModel
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper

class UploadUserDataWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        val databaseRepository = DatabaseRepository(
            AppDatabase.getDatabase(appContext)
        )
        val networkRepository = NetworkRepository(
            RetrofitInstance.api
        )

        val lastBackupDate = SharedPrefsHelper.getLastBackupDate(appContext)
        val data  = databaseRepository.getUserBackupData(lastBackupDate)
        val requestData = data.map {
            UserDataModel(
                key_id = it.keyId,
                key = it.key,
                value = it.value,
                date = it.date
            )
        }
        // When there is nothing to send, the work reports success, nothing goes over the network
        // and the saved date stays as it is.
        if (requestData.isEmpty()) return Result.success()

        // The !! throws if no access token is stored, so the work ends with an exception instead
        // of a retry.
        val result = networkRepository.uploadUserData(
            SharedPrefsHelper.getAccessToken(appContext)!!, UploadUserDataRequest(requestData)
        )

        if (result.isSuccess) {
            // The new backup date is the newest row sent, so rows written during the upload come
            // after it and go with the next backup.
            SharedPrefsHelper.setLastBackupDate(
                applicationContext, data.maxOf { it.date }
            )
            return Result.success()
        } else {
            // The saved date was not moved, so the next attempt fetches and sends the same rows
            // again.
            return Result.retry()
        }

    }
}
