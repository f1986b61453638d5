/*
 * Runs a word quiz for one course, backed by DatabaseRepository and exposed as LiveData.
 * loadGlossariesByStatus resets the index and fills glossaries with up to LIMIT_OF_GLOSSARY words
 * at one status. The screen shows the word at currentGlossaryIndex and calls moveToNextGlossary to
 * step forward. loadRandomWrongAnswers fills wrongAnswers for the current answer.
 * updateGlossaryStatus saves the learner's result and bumps a daily "E1" counter.
 */
package com.cyrilia.ui.cae.examTypeOne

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

class ExamTypeOneViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {
    private val _glossaries = MutableLiveData<List<GlossaryEntity>>()

    /**
     * Starts at 0 in init, so observers see 0 before any load; it is never clamped to the list
     * size, so readers must check it against glossaries.
     */
    private val _currentGlossaryIndex = MutableLiveData<Int>()

    private val _wrongAnswers = MutableLiveData<List<String>>()

    init {
        _currentGlossaryIndex.value = 0
    }

    fun loadGlossariesByStatus(context: Context, courseId: Long, glossaryStatus: String) {
        viewModelScope.launch {
            // A reload (the screen recreated) starts again from the first word still at this status.
            _currentGlossaryIndex.value = 0
            // Clamps a negative limit to zero, e.g. -5 becomes 0, which takes the empty branch
            // without querying.
            val wordsCount = max(LIMIT_OF_GLOSSARY, 0)
            if (wordsCount <= 0) {
                _glossaries.value = emptyList()
            } else {
                val glossaries = databaseRepository.getCourseGlossariesByStatus(
                    courseId,
                    glossaryStatus,
                    wordsCount
                )
                _glossaries.value = glossaries
            }
        }
    }

    val glossaries: LiveData<List<GlossaryEntity>> get() = _glossaries

    val currentGlossaryIndex: LiveData<Int> get() = _currentGlossaryIndex

    val wrongAnswers: LiveData<List<String>> get() = _wrongAnswers

    fun loadRandomWrongAnswers(correctAnswer: String, courseId: Long) {
        viewModelScope.launch {
            // Each call replaces the whole list, so answers fetched for an earlier word are
            // dropped.
            _wrongAnswers.value =
                databaseRepository.getRandomWrongContentMeaning(correctAnswer, courseId)
        }
    }

    fun updateGlossaryStatus(
        context: Context,
        courseId: Long,
        glossary: GlossaryEntity,
        status: String
    ) {
        viewModelScope.launch {
            SharedPrefsHelper.incrementReadCountToday(context, courseId, "E1")
            // The glossary is stamped with the start of today, not the exact time, so same-day
            // changes share one date.
            glossary.glossaryStatusDate = DateUtil.getStartOfDay()
            glossary.glossaryStatus = status
            // Status and date are set on the object first, so this update saves both.
            databaseRepository.updateGlossary(glossary)
            // One history row per change records the glossary id, the field name and the new
            // value, timed in seconds.
            val userDataRecords = listOf(
                UserDataEntity(
                    0L,
                    glossary.id,
                    "glossaryStatus",
                    status,
                    DateUtil.getCurrentTimeSecond()  // Save the current timestamp
                )
            )
            databaseRepository.insertUserData(userDataRecords)
        }
    }

    fun moveToNextGlossary() {
        // A missing value counts as 0, so the first call yields 1.
        _currentGlossaryIndex.value = (_currentGlossaryIndex.value ?: 0) + 1
    }
}
