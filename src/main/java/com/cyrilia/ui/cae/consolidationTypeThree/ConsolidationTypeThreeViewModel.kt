package com.cyrilia.ui.cae.consolidationTypeThree

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.LIMIT_OF_GLOSSARY
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper
import kotlinx.coroutines.launch
import kotlin.math.max

class ConsolidationTypeThreeViewModel(
    private val databaseRepository: DatabaseRepository
) : ViewModel() {

    private val _glossaries = MutableLiveData<List<GlossaryEntity>>()
    private val _currentGlossaryIndex = MutableLiveData<Int>()
    val glossaries: LiveData<List<GlossaryEntity>> get() = _glossaries
    val currentGlossaryIndex: LiveData<Int> get() = _currentGlossaryIndex

    init {
        _currentGlossaryIndex.value = 0
    }

    fun loadGlossariesByStatus(context: Context, courseId: Long, glossaryStatus: String) {
        viewModelScope.launch {
            // A reload (the screen recreated) starts again from the first word still at this status.
            _currentGlossaryIndex.value = 0
            val dailyTarget = LIMIT_OF_GLOSSARY
            val readToday = 0
            // needed is always 20 here because readToday is fixed at 0.
            val needed = max(dailyTarget - readToday, 0)
            if (needed <= 0) {
                _glossaries.value = emptyList()
                return@launch
            }
            // get courseId glossaries by status.
            val glossaryList = databaseRepository.getCourseGlossariesByStatus(courseId, glossaryStatus, needed)
            _glossaries.value = glossaryList
        }
    }

    // Update glossary status to "E1" and update related user data.
    fun updateGlossaryStatus(context: Context, courseId: Long, glossary: GlossaryEntity) {
        viewModelScope.launch {
            // Increment read count for status "C3".
            SharedPrefsHelper.incrementReadCountToday(context, courseId, "C3")

            // Update glossary status to "E1" and set its status date.
            val startOfDay = DateUtil.getStartOfDay()
            glossary.apply {
                glossaryStatusDate = startOfDay
                glossaryStatus = "E1"
            }
            // The glossary is mutated in place before this update, so the caller's object already
            // shows "E1" and today's start-of-day date.
            databaseRepository.updateGlossary(glossary)

            // Insert update to glossaryStatus in user data.
            val userDataList = listOf(
                UserDataEntity(
                    keyId = glossary.id,
                    key = "glossaryStatus",
                    value = "E1",
                    date = DateUtil.getCurrentTimeSecond()
                )
            )
            // This row records the same "E1" edit, stamped in seconds rather than with the
            // start-of-day date stored on the glossary.
            databaseRepository.insertUserData(userDataList)
        }
    }

    fun moveToNextGlossary() {
        // The index is not capped, so observers must compare it with the glossary count.
        _currentGlossaryIndex.value = (_currentGlossaryIndex.value ?: 0) + 1
    }
}
