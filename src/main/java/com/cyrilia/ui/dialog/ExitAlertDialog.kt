/*
 * Asks the user to confirm leaving the account and, on Yes, uploads pending records before wiping
 * local state. The Yes handler runs in the fragment's lifecycle scope and first waits for
 * uploadUserDataToServer. Only when that returns true does it clear the database tables, delete
 * user_image.jpg, clear preferences and restart at SplashActivity. A failed upload leaves all
 * local data in place and shows a toast so the user can try again. onStart sizes the window once
 * it exists, to 85% of the display width.
 */
package com.cyrilia.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.network.model.UploadUserDataRequest
import com.cyrilia.data.network.model.UserDataModel
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.ui.splash.SplashActivity
import com.cyrilia.utils.SharedPrefsHelper
import java.io.File
import kotlinx.coroutines.launch

class ExitAlertDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_exit_alert, container, false)

        val btnYes: Button = view.findViewById(R.id.btnYes)
        val btnNo: Button = view.findViewById(R.id.btnNo)

        btnYes.setOnClickListener {
            // Perform backup operation; it ends with the dialog, so no step runs once it is gone
            lifecycleScope.launch {
                // The nullable context is passed through; uploadUserDataToServer returns false
                // when it is null, which leads to the toast branch.
                val success = uploadUserDataToServer(context)
                if (success) {
                    // Clear user data
                    clearAllRecords(requireContext())
                    deleteAllImages(requireContext())
                    // Log the user out
                    performLogout(requireContext())

                    // clearAllRecords has only started its background thread by now, so the tables
                    // may still be clearing when SplashActivity opens. Finishing the host activity
                    // keeps Back from returning to it.
                    val intent = Intent(requireContext(), SplashActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    Toast.makeText(context, "Error uploading data. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        btnNo.setOnClickListener {
            // Close the dialog
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists only once the dialog has started, which is why sizing happens
        // in onStart. The full width set here is replaced by the call below.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: widthPixels 1080 times 0.85 gives 918.0, truncated to 918 pixels, with the
        // height still wrapping the content.
        val width = (displayMetrics.widthPixels * 0.85).toInt()

        dialog?.window?.setLayout(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background show without the
        // default frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    /**
     * Returns true when there is nothing to send or the upload reports success. It returns false
     * for a null context, a failed response or any exception. A missing access token makes the !!
     * throw, and the catch turns that into false, so the caller keeps local data.
     */
    private suspend fun uploadUserDataToServer(context: Context?): Boolean {
        try {
            context?.let {
                val dbRepository = DatabaseRepository(AppDatabase.getDatabase(context))
                val apiService = RetrofitInstance.api
                val networkRepository = NetworkRepository(apiService)

                val lastBackupDate = SharedPrefsHelper.getLastBackupDate(context)
                // Database rows are copied field by field into the network model. The stored
                // last-backup date goes to getUserBackupData, which decides which rows come back.
                val recordList = dbRepository.getUserBackupData(lastBackupDate).map { userDataModelFromDb ->
                    UserDataModel(
                        key_id = userDataModelFromDb.keyId,
                        key = userDataModelFromDb.key,
                        value = userDataModelFromDb.value,
                        date = userDataModelFromDb.date
                    )
                }

                if (recordList.isNotEmpty()) {
                    val uploadRequest = UploadUserDataRequest(recordList)

                    val accessToken = SharedPrefsHelper.getAccessToken(context)!!
                    val response = networkRepository.uploadUserData(accessToken, uploadRequest)

                    return response.isSuccess
                } else{
                    // An empty list counts as success, so the wipe and logout go ahead without a
                    // network call.
                    return true
                }
            } ?: return false  // If context is null, return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    interface RetryListener {
        fun onRetryError()
    }

    private fun performLogout(context: Context) {
        SharedPrefsHelper.clear(context)
    }

    /**
     * Room rejects clearAllTables on the main thread, so it runs on a new thread, and this method
     * returns before the clear finishes.
     */
    private fun clearAllRecords(context: Context) {
        val db = AppDatabase.getDatabase(context)
        Thread {
            db.clearAllTables()
        }.start()
    }

    private fun deleteAllImages(context: Context) {
        // Only this one file in internal storage is deleted; if it is absent, nothing happens.
        val file = File(context.filesDir, "user_image.jpg")
        if (file.exists()) {
            file.delete()
        }
    }

}
