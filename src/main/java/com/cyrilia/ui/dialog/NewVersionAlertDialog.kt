/*
 * Shows a non-cancellable update prompt with bullet-formatted release notes and, on request,
 * downloads the APK with DownloadManager into the app's external Downloads folder. Pressing
 * download swaps the button row for a disabled install button and a loading animation, and starts
 * a looping sound. It also starts a thread that polls the download status once a second. On
 * success the thread stops the sound, enables install on the UI thread and calls installAPK.
 * installAPK opens the package installer through FileProvider or, without install permission, the
 * unknown-sources settings page. Remind-later stores the current time and hands control back to
 * SplashActivity.
 */
package com.cyrilia.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.cyrilia.R
import com.cyrilia.ui.splash.SplashActivity
import com.cyrilia.utils.SharedPrefsHelper
import java.io.File

class NewVersionAlertDialog(
    private val context: Context,
    isCritical: Boolean,
    releaseNote: String,
    private val downloadURL: String,
) : AlertDialog(context) {
    /**
     * The download service is fetched once. downloadId stays -1 until enqueue returns a real id,
     * and the sound's completion listener reads it.
     */
    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var downloadId: Long = -1
    private var mediaPlayer: MediaPlayer? = null

    init {
        // Back presses and outside taps are ignored, so the user must pick a button; for a
        // critical update only download remains.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_new_version, null)

        // The transparent window background lets the inflated layout supply the visible shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setView(dialogView)

        val btnDownload: Button = dialogView.findViewById(R.id.btnDownload)
        val btnRemindLater: Button = dialogView.findViewById(R.id.btnRemindLater)
        val btnInstall: Button = dialogView.findViewById(R.id.btnInstall)
        val tvReleaseNote: TextView = dialogView.findViewById(R.id.tvReleaseNote)
        val lottieLoading: LottieAnimationView = dialogView.findViewById(R.id.lottieLoading)
        val btnContainer: LinearLayout = dialogView.findViewById(R.id.llBTN)
        val installBtnContainer: LinearLayout = dialogView.findViewById(R.id.llInstall)

        // Ensure lottieLoading and btnInstall are hidden initially
        lottieLoading.visibility = View.INVISIBLE

        installBtnContainer.visibility = View.GONE

        // Show the release note in the TextView by replacing \n with line breaks and prefixing with a bullet point
        tvReleaseNote.text = formatReleaseNote(releaseNote)

        if (isCritical) {
            btnRemindLater.visibility = View.GONE
        }

        btnInstall.setOnClickListener {
            // This path must match the destination set in startDownload, or the installer is given
            // a file that does not exist.
            installAPK(File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "anahid-english.apk"))
        }

        btnDownload.setOnClickListener {
            startPlayingSound()
            btnContainer.visibility = View.GONE
            installBtnContainer.visibility = View.VISIBLE // Show the install button
            btnInstall.isEnabled = false // Disable the install button until download is complete
            lottieLoading.visibility = View.VISIBLE // Show the loading animation
            startDownload(btnInstall, lottieLoading)
        }

        btnRemindLater.setOnClickListener {
            // The time is stored before dismissing. The cast requires the dialog to have been
            // built with a SplashActivity context.
            SharedPrefsHelper.setLastVersionCheckTime(context,System.currentTimeMillis())
            dismiss()
            (context as SplashActivity).proceedWithTokenCheck()
        }
    }

    private fun startDownload(btnInstall: Button, lottieLoading: LottieAnimationView) {
        val file =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "anahid-english.apk")
        val request = DownloadManager.Request(Uri.parse(downloadURL))
            .setTitle("Downloading Anahid English")
            .setDescription("Downloading the latest version of Anahid English app.")
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                "anahid-english.apk"
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // enqueue returns at once; the system service performs the download while the thread below
        // polls it by id.
        downloadId = downloadManager.enqueue(request)

        Thread {
            var downloading = true
            while (downloading) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // Each pass opens a fresh cursor filtered to this id. A successful status ends the
                // loop after posting the UI update and starting the install.
                if (cursor.moveToFirst()) {
                    val status =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = false
                        stopPlayingSound()
                        (context as? Activity)?.runOnUiThread {
                            btnInstall.isEnabled = true
                            lottieLoading.visibility = View.GONE // Hide the loading animation
                        }
                        // installAPK runs here on the polling thread, not on the UI thread.
                        installAPK(file)
                    }
                    // A failed download ends the wait too, without the install.
                    if (status == DownloadManager.STATUS_FAILED) downloading = false
                } else {
                    // The entry was removed by the system or the user.
                    downloading = false
                }
                cursor.close()
                if (!downloading) {
                    // Also hides the animation after a failure or a removed entry. After a
                    // success, stopPlayingSound has already run, so this call finds a null player
                    // and does nothing.
                    stopPlayingSound()
                    (context as? Activity)?.runOnUiThread { lottieLoading.visibility = View.GONE }
                }
                // The sleep also runs after the last pass, so the thread lives about one second
                // longer before it exits.
                Thread.sleep(1000)
            }
        }.start()
    }

    private fun startPlayingSound() {
        // Each call creates a new player for the raw clip.
        mediaPlayer = MediaPlayer.create(context, R.raw.bubble_sound)
        mediaPlayer?.setOnCompletionListener {
            // enqueue sets downloadId and nothing resets it. Once a download starts, the clip
            // restarts each time it ends, until stopPlayingSound releases the player.
            if (downloadId != -1L) {
                it.start()
            }
        }
        mediaPlayer?.start()
    }

    private fun stopPlayingSound() {
        // Nulling the field afterwards makes any repeated call a no-op.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun installAPK(file: File) {
        // The authority string must match a FileProvider declared for the app. The content URI
        // plus the read grant lets the installer open the app-private file.
        val apkUri =
            FileProvider.getUriForFile(context, "com.cyrilia.provider", file)
        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Without permission to request installs, only this package's settings page opens and the
        // install intent is not sent. The user must then tap install again.
        if (!context.packageManager.canRequestPackageInstalls()) {
            val permissionIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivity(permissionIntent)
        } else {
            context.startActivity(installIntent)
        }
    }

    // Format the releaseNote with line breaks and prefixed bullet points
    private fun formatReleaseNote(releaseNote: String): String {
        // Literal backslash-n pairs in the note become real newlines before splitting. Example:
        // "Faster load" backslash-n " Fixed crash" yields "• Faster load" and "• Fixed crash" on
        // two lines. An empty note yields a lone bullet followed by a space.
        return releaseNote.replace("\\n", "\n")
            .split("\n")
            .joinToString("\n") { "\u2022 ${it.trim()}" }
    }
}
