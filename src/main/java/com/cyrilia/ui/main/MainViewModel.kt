/*
 * Backs the main screens. It exposes database-backed lists of notifications, courses and glossary
 * entries, loads banners and the tip of the day from the network at most once per completed load,
 * and records user changes to courses and glossary favorites. Each network load publishes Loading
 * and then the repository's Resource. Each local change writes the entity update first and then a
 * user-data row describing it.
 */
package com.cyrilia.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.network.model.SliderDataResponse
import com.cyrilia.data.network.model.TipOfDayResponse
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.Resource
import kotlinx.coroutines.launch

class MainViewModel(
    private val networkRepository: NetworkRepository, private val databaseRepository: DatabaseRepository
) : ViewModel() {

    private val _banners = MutableLiveData<Resource<SliderDataResponse>>()
    val banners: LiveData<Resource<SliderDataResponse>> = _banners

    private val _tipOfDay = MutableLiveData<Resource<TipOfDayResponse>>()
    val tipOfDay: LiveData<Resource<TipOfDayResponse>> = _tipOfDay

    /**
     * These getters return the repository's LiveData directly, so observers follow the database
     * with no caching here.
     */
    fun getAllNotification(): LiveData<List<NotificationEntity>> = databaseRepository.getNotifications()

    fun getAllCourses(): LiveData<List<CourseEntity>> = databaseRepository.getCourses()

    fun getAllGlossary(): LiveData<List<GlossaryEntity>> = databaseRepository.getGlossaries()

    /**
     * Set only after a load finishes, whatever Resource came back. A second call made while the
     * first is still running starts another request, and once set, later calls with any token do
     * nothing.
     */
    private var bannersLoaded = false
    fun loadBanners(token: String) {
        if (!bannersLoaded) {
            viewModelScope.launch {
                _banners.value = Resource.Loading
                val result = networkRepository.getSliderData(token)
                _banners.value = result
                bannersLoaded = true
            }
        }
    }

    private var tipOfDayLoaded = false
    fun loadTipOfDay(token: String) {
        if (!tipOfDayLoaded) {
            viewModelScope.launch {
                _tipOfDay.value = Resource.Loading
                val result = networkRepository.getTipOfDay(token)
                _tipOfDay.value = result
                tipOfDayLoaded = true
            }
        }
    }

    fun toggleCourseStarted(courseId: Long, updateStatus: String){
        viewModelScope.launch {
            databaseRepository.updateCourseStatus(courseId, updateStatus)
            databaseRepository.insertUserData(listOf(UserDataEntity(0, courseId, "courseStatus", "1", DateUtil.getCurrentTimeSecond())))
        }
    }

    fun toggleGlossaryFavorite(glossaryEntity: GlossaryEntity){
        // Flips the flag in place on the caller's object before saving, so "0" becomes "1" and any
        // other value becomes "0".
        glossaryEntity.glossaryFavorite = if (glossaryEntity.glossaryFavorite == "0") "1" else "0"
        viewModelScope.launch {
            databaseRepository.updateGlossary(glossaryEntity)
            // Logs the new flag value with the current time in seconds.
            databaseRepository.insertUserData(listOf(UserDataEntity(0, glossaryEntity.id, "glossaryFavorite", glossaryEntity.glossaryFavorite, DateUtil.getCurrentTimeSecond())))
        }
    }

}
