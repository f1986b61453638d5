/*
 * Fetches version, user and token data from the network for the splash screen and stores the user
 * payload in the local database. The three fetch methods each run in viewModelScope and publish
 * Resource.Loading, then the repository result, to their own LiveData. saveUserData turns one
 * UserInfoResponse into entity lists on the calling thread, merging per-user key/value records
 * into courses, lessons and glossaries. It then starts background database inserts and records the
 * fetch and backup dates in shared preferences.
 */
package com.cyrilia.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.data.network.model.RefreshTokenResponse
import com.cyrilia.data.network.model.UserInfoResponse
import com.cyrilia.data.network.model.VersionResponse
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.Resource
import com.cyrilia.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class SplashViewModel(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository,
) : ViewModel() {

    /**
     * Each state is held as a private MutableLiveData exposed through a read-only LiveData getter,
     * so only this ViewModel sets values.
     */
    private val _userData: MutableLiveData<Resource<UserInfoResponse>> = MutableLiveData()
    val userData: LiveData<Resource<UserInfoResponse>>
        get() = _userData

    private val _newToken: MutableLiveData<Resource<RefreshTokenResponse>> = MutableLiveData()
    val newToken: LiveData<Resource<RefreshTokenResponse>>
        get() = _newToken

    private val _checkVersionState: MutableLiveData<Resource<VersionResponse>> = MutableLiveData()
    val checkVersionState: LiveData<Resource<VersionResponse>>
        get() = _checkVersionState

    /**
     * Sets Loading before the suspend call returns, so observers see Loading then the result; the
     * coroutine is cancelled if the ViewModel is cleared first.
     */
    fun checkVersion() {
        viewModelScope.launch {
            _checkVersionState.value = Resource.Loading
            val response = networkRepository.checkVersion()
            _checkVersionState.value = response
        }
    }

    fun fetchUserData(token: String, lastFetchDate: Long) {
        viewModelScope.launch {
            _userData.value = Resource.Loading
            val response = networkRepository.fetchUserData(token, lastFetchDate)
            _userData.value = response
        }
    }

    /**
     * Works like checkVersion, but publishes the repository's refreshToken result to newToken.
     */
    fun getNewToken(refreshToken: String) {
        viewModelScope.launch {
            _newToken.value = Resource.Loading
            val response = networkRepository.refreshToken(refreshToken)
            _newToken.value = response
        }
    }

    /**
     * All mapping runs synchronously before any insert starts; lessons must be built after
     * glossaries because their learned counts read that list.
     */
    fun saveUserData(context: Context, responseData: UserInfoResponse) {
        // A null user_data gives an empty list, so every status lookup below falls back to its
        // default.
        val usersData: List<UserDataEntity> = responseData.user_data?.map { userData ->
            UserDataEntity(
                keyId = userData.key_id,
                key = userData.key,
                value = userData.value,
                date = userData.date,
            )
        }.orEmpty()
        // Each nullable profile field becomes an empty string; 0L is passed as the first
        // constructor argument for every user.
        val users: List<UserEntity> = responseData.user.map { user ->
            UserEntity(
                0L,
                user.phone_number ?: "",
                user.first_name ?: "",
                user.last_name ?: "",
                user.job ?: "",
                user.gender ?: "",
                user.birth_date ?: "",
                user.referral_code ?: "",
                user.referred_by ?: "",
            )
        }
        val courses: List<CourseEntity> = responseData.courses?.map { courseResponse ->
            val userCourseData =
                usersData.find { it.keyId == courseResponse.id && it.key == "courseStatus" }
            // With no matching record the course status defaults to "0".
            val status = userCourseData?.value ?: "0"
            // total number of words across all lessons of the course
            val wordCount = courseResponse.lessons.sumOf { it.words.size }
            CourseEntity(
                courseResponse.id,
                courseResponse.sku,
                courseResponse.name,
                courseResponse.lessons.size,
                wordCount,
                courseResponse.image,
                status,
            )
        }.orEmpty()
        // Flattens courses, then lessons, then words into one list, tagging each word with its
        // course and lesson ids.
        val glossaries: List<GlossaryEntity> = responseData.courses?.flatMap { course ->
            course.lessons.flatMap { lesson ->
                lesson.words.map { glossary ->
                    val userFavoriteData =
                        usersData.find { it.keyId == glossary.id && it.key == "glossaryFavorite" }
                    // Status and date come from the same "glossaryStatus" record; with none,
                    // status is "0" and date is 0L. The favorite flag defaults to "0" on its own.
                    val userWordData =
                        usersData.find { it.keyId == glossary.id && it.key == "glossaryStatus" }
                    val status = userWordData?.value ?: "0"
                    val date = userWordData?.date ?: 0L
                    GlossaryEntity(
                        glossary.id,
                        course.id,
                        lesson.id,
                        glossary.content ?: "",
                        glossary.content_meaning ?: "",
                        glossary.example ?: "",
                        glossary.example_meaning ?: "",
                        userFavoriteData?.value ?: "0",
                        status,
                        date,
                    )
                }
            }
        }.orEmpty()
        val lessons: List<LessonEntity> = responseData.courses?.flatMap { course ->
            course.lessons.map { lesson ->
                val userLessonData =
                    usersData.find { it.keyId == lesson.id && it.key == "lessonStatus" }
                val status = userLessonData?.value ?: "0"
                // Counts this lesson's words whose status is anything other than "0"; for statuses
                // "0", "1" and "2" the count is 2.
                val learnedCount = glossaries.count { it.lessonId == lesson.id && it.glossaryStatus != "0" }
                LessonEntity(
                    lesson.id,
                    course.id,
                    lesson.name ?: "",
                    lesson.order,
                    lesson.words.size,
                    status,
                    learnedCount
                )
            }
        }.orEmpty()
        // Every notification is stored with status false and the current time, not a date taken
        // from the response.
        val notifications: List<NotificationEntity> =
            responseData.notifications?.map { notificationResponse ->
                NotificationEntity(
                    status = false,
                    title = notificationResponse.title ?: "",
                    description = notificationResponse.description ?: "",
                    url = notificationResponse.link ?: "",
                    image = notificationResponse.image_name ?: "",
                    date = Date(),
                )
            }.orEmpty()
        // The inserts run one after another on the IO dispatcher, in this order. This function
        // returns before they finish; outside viewModelScope, closing the splash does not stop them.
        CoroutineScope(Dispatchers.IO).launch {
            // Each insert starts only after the one before it completes, so a failing insert stops
            // all the inserts after it.
            databaseRepository.insertUsers(users)
            databaseRepository.insertNotifications(notifications)
            databaseRepository.insertLessons(lessons)
            databaseRepository.insertUserData(usersData)
            databaseRepository.insertCourses(courses)
            databaseRepository.insertGlossaries(glossaries)
        }
        // Both dates are written right away, before the background inserts have finished. They
        // come from two separate calls, so the two values can differ.
        SharedPrefsHelper.setLastFetchDate(context, DateUtil.getCurrentTimeSecond())
        SharedPrefsHelper.setLastBackupDate(context, DateUtil.getCurrentTimeSecond())
    }
}
