/*
 * Runs the launch screen: it animates the logo, waits two seconds, then asks the view model for
 * the latest app version and either shows an update dialog or moves on to checking the stored
 * access token. With a token it fetches the user's data and sends the user to the main screen or
 * the first-time profile screen. Without a token, or when the token cannot be renewed, it sends
 * the user to the intro. Each step reacts to a Resource emitted by a SplashViewModel LiveData
 * rather than to a return value. Failures share one handler, and the retry and exit callbacks of
 * its dialogs re-run or end the flow.
 */
package com.cyrilia.ui.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.ActivitySplashBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ContactSupportDialog
import com.cyrilia.ui.dialog.NewVersionAlertDialog
import com.cyrilia.ui.dialog.NoInternetDialog
import com.cyrilia.ui.intro.IntroActivity
import com.cyrilia.ui.main.MainActivity
import com.cyrilia.ui.userInfoFirst.UserInfoFirstActivity
import com.cyrilia.utils.NetworkUtils
import com.cyrilia.utils.Resource
import com.cyrilia.utils.SharedPrefsHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>(), NoInternetDialog.RetryListener,
    ContactSupportDialog.ExitListener {

    /**
     * Set only in checkAppVersion once the device is online, so reading it before then would throw
     * because it is lateinit.
     */
    private lateinit var packageInfo: PackageInfo

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * The factory runs on first access, and only then are the network and database repositories
     * built.
     */
    private val splashViewModel: SplashViewModel by viewModels {
        SplashViewModelFactory(
            NetworkRepository(RetrofitInstance.api),
            DatabaseRepository(AppDatabase.getDatabase(this))
        )
    }

    override fun setupViews() {
        animateSplashLogo()

        // Initialize things after splash animation; leaving the screen cancels it.
        lifecycleScope.launch {
            delay(2000)
            // By now the one-second logo animation has finished.
            checkAppVersion()
        }
    }

    private fun checkAppVersion() {
        // When offline nothing is requested; the dialog's retry calls onRetryNoInternet, which
        // re-enters this method.
        if (!NetworkUtils.isInternetAvailable(this)) {
            showNoInternetDialog()
            hideLoadingViews()
            return
        }

        showLoadingViews()
        packageInfo = packageManager.getPackageInfo(packageName, 0)

        // Each call, including each retry from the no-internet dialog, replaces the observer; the
        // earlier one goes first, or an answer that comes at once would reach both.
        splashViewModel.checkVersionState.removeObservers(this)
        splashViewModel.checkVersion()

        // Errors from the version check go through handleUserDataError too, so a 401 here can also
        // start a token refresh.
        splashViewModel.checkVersionState.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    val currentVersion = getCurrentVersion()
                    // The server version is split into parts the same way as the installed one, so
                    // isVersionHigher compares them part by part.
                    val newVersion = result.data.version.split(".")

                    if (isVersionHigher(currentVersion, newVersion)) {
                        if (result.data.is_critical) {
                            // Show update dialog if it's critical
                            showUpdateDialog(result.data.release_notes, result.data.is_critical)
                        } else {
                            // Check if the interval has passed since the last check
                            val lastCheckTime = SharedPrefsHelper.getLastVersionCheckTime(this)
                            val currentTime = System.currentTimeMillis()
                            // Compared with the milliseconds elapsed since the stored check time.
                            val checkIntervalMillis = 24000L

                            // A stored time of 0 means no check was ever recorded, so the dialog
                            // is shown.
                            if (lastCheckTime == 0L || (currentTime - lastCheckTime) >= checkIntervalMillis) {
                                // The interval has passed, show the update dialog
                                showUpdateDialog(result.data.release_notes, result.data.is_critical)
                            } else {
                                // Checked recently, proceed without showing the dialog
                                proceedWithTokenCheck()
                            }
                        }
                    } else {
                        // Version is not higher, proceed with token check
                        proceedWithTokenCheck()
                    }
                }

                is Resource.Error -> {
                    handleUserDataError(result)
                }

                is Resource.Loading -> {
                    // Nothing to do while loading
                }
            }
        }

    }

    /**
     * Also re-entered from the newToken observer after a refresh, so that the fetch is retried
     * with the newly stored token.
     */
    fun proceedWithTokenCheck() {
        val accessToken = SharedPrefsHelper.getAccessToken(this)
        if (!accessToken.isNullOrEmpty()) {
            val lastFetchDate = SharedPrefsHelper.getLastFetchDate(this)
            splashViewModel.fetchUserData(accessToken, lastFetchDate)
            // Observers are added once: a second set would take the stored new token again and loop.
            if (!splashViewModel.userData.hasObservers()) setupUserDataObservers()
        } else {
            navigateToIntro()
        }
    }

    private fun setupUserDataObservers() {
        splashViewModel.userData.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    // Only the first user entry is examined, and an empty list leaves the stored
                    // flag unchanged.
                    if (result.data.user.isNotEmpty()) {
                        val firstName = result.data.user[0].first_name
                        if (!firstName.isNullOrEmpty()) {
                            // The flag is only ever set to true here, so a value stored on an
                            // earlier launch still routes to main.
                            SharedPrefsHelper.setCompletedInfo(this, true)
                        }
                    }

                    val userCompleted = SharedPrefsHelper.getCompletedInfo(this)
                    // The data is saved before navigating, because each navigation finishes this
                    // activity.
                    splashViewModel.saveUserData(this, result.data)
                    if (userCompleted) {
                        navigateToMain()
                    } else {
                        navigateToUserInfoFirst()
                    }
                }

                is Resource.Error -> {
                    handleUserDataError(result)
                }

                is Resource.Loading -> {
                    // Nothing to do while loading
                }
            }
        }

        splashViewModel.newToken.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    SharedPrefsHelper.setAccessToken(
                        this,
                        result.data.access_token,
                        result.data.refresh_token,
                        result.data.token_type
                    )
                    // The observers already exist, so this call only fetches again and does not
                    // register them twice.
                    proceedWithTokenCheck()
                }

                is Resource.Error -> {
                    // A failed refresh leaves the user with no usable session, so they start over
                    // at the intro.
                    navigateToIntro()
                }

                is Resource.Loading -> {
                    // Nothing to do while loading
                }
            }
        }
    }

    private fun getCurrentVersion(): List<String> {
        return packageManager.getPackageInfo(packageName, 0).versionName.split(".")
    }

    /**
     * Only as many parts as the new version has are compared, and a missing or non-numeric part
     * counts as 0. For example, new 1.3 against current 1.2.3 gives 1=1, then 3>2, so true. New
     * 1.2 against current 1.2.5 stops after two equal parts, so false.
     */
    private fun isVersionHigher(currentVersion: List<String>, newVersion: List<String>): Boolean {
        for (i in newVersion.indices) {
            val newVersionPart = newVersion.getOrNull(i)?.toIntOrNull() ?: 0
            val currentVersionPart = currentVersion.getOrNull(i)?.toIntOrNull() ?: 0

            if (newVersionPart > currentVersionPart) {
                return true
            } else if (newVersionPart < currentVersionPart) {
                return false
            }
        }
        return false // If all parts are equal, it's not higher
    }

    private fun showUpdateDialog(releaseNotes: String, isCritical: Boolean) {
        val updateDialog = NewVersionAlertDialog(this, isCritical, releaseNotes, "https://api.langapp.example/v1/download")
        updateDialog.show()
    }

    private fun navigateToUserInfoFirst() {
        val intent = Intent(this, UserInfoFirstActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Checks connectivity first, so an offline failure shows the retry dialog instead of being
     * read by status code.
     */
    private fun handleUserDataError(result: Resource.Error) {
        if (NetworkUtils.isInternetAvailable(this)) {
            when (result.statusCode) {
                401 -> {
                    val refreshToken = SharedPrefsHelper.getRefreshToken(this)
                    if (!refreshToken.isNullOrEmpty()) {
                        // The result arrives at the newToken observer registered in
                        // setupUserDataObservers.
                        splashViewModel.getNewToken(refreshToken)
                    } else {
                        navigateToIntro()
                    }
                }

                403 -> {
                    navigateToIntro()
                }

                else -> {
                    // The dialog's exit button calls onExitClick, which closes this screen.
                    showContactSupportDialog()
                }
            }
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Each navigate method calls finish(), so Back from the next screen does not return to the
     * splash.
     */
    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToIntro() {
        val intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun animateSplashLogo() {
        val splashAnimatorSet = AnimatorSet()

        // Scale Animation
        val scaleAnimator = ValueAnimator.ofFloat(0.2f, 1.25f, 0.9f).apply {
            duration = 1000
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.ivSplash.scaleX = scale
                binding.ivSplash.scaleY = scale
            }
        }

        // Alpha Animation
        val alphaAnimator = ObjectAnimator.ofFloat(binding.ivSplash, "alpha", 0f, 1f).apply {
            duration = 1000
        }

        // Combine animations
        splashAnimatorSet.playTogether(scaleAnimator, alphaAnimator)
        splashAnimatorSet.start()
    }

    private fun showLoadingViews() {
        binding.tvWait.visibility = View.VISIBLE
        binding.lottieSupport.visibility = View.VISIBLE
    }

    private fun hideLoadingViews() {
        binding.tvWait.visibility = View.GONE
        binding.lottieSupport.visibility = View.GONE
    }

    override fun onRetryNoInternet() {
        checkAppVersion()
    }

    override fun onExitClick() {
        finish()
    }

}
