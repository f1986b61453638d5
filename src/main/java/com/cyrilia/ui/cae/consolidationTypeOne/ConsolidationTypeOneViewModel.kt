/*
 * Drives a quiz step over one course's words: it loads up to a daily limit of glossaries at a
 * given status, exposes them with a position index, and supplies wrong answer choices for the
 * current word. The screen observes the LiveData, calls moveToNextGlossary to advance, and calls
 * updateGlossaryStatus to promote a word from C1 to C2. Promotion bumps today's C1 read count in
 * shared preferences, saves the word with a start-of-day status date, and logs the change as a
 * user data row.
 */
package com.cyrilia.ui.cae.consolidationTypeOne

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

class ConsolidationTypeOneViewModel(
    private val databaseRepository: DatabaseRepository
) : ViewModel() {

    private val _glossaries = MutableLiveData<List<GlossaryEntity>>()
    private val _currentGlossaryIndex = MutableLiveData<Int>()
    private val _wrongAnswers = MutableLiveData<List<String>>()

    val glossaries: LiveData<List<GlossaryEntity>> get() = _glossaries
    val currentGlossaryIndex: LiveData<Int> get() = _currentGlossaryIndex
    val wrongAnswers: LiveData<List<String>> get() = _wrongAnswers

    init {
        // Seeds the index so observers get 0 before any load finishes.
        _currentGlossaryIndex.value = 0
    }

    fun loadGlossariesByStatus(context: Context, courseId: Long, glossaryStatus: String) {
        viewModelScope.launch {
            // A reload (the screen recreated) starts again from the first word still at this status.
            _currentGlossaryIndex.value = 0
            val dailyTarget = LIMIT_OF_GLOSSARY
            val readToday = 0
            // With readToday fixed at 0, needed is just the limit when positive, e.g. a limit of
            // 20 requests 20 words; a zero or negative limit yields an empty list.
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

    fun loadRandomWrongAnswers(correctAnswer: String, courseId: Long) {
        viewModelScope.launch {
            _wrongAnswers.value = databaseRepository.getRandomWrongContentMeaning(correctAnswer, courseId)
        }
    }

    // Update glossary status to "C2" and update related user data.
    fun updateGlossaryStatus(context: Context, courseId: Long, glossary: GlossaryEntity) {
        viewModelScope.launch {
            // Increment read count for status "C1".
            SharedPrefsHelper.incrementReadCountToday(context, courseId, "C1")

            // Update glossary status to "C2" and set its status date.
            val startOfDay = DateUtil.getStartOfDay()
            // Mutates the caller's instance in place, so any list holding this same object already
            // shows C2 and the new date.
            glossary.apply {
                glossaryStatusDate = startOfDay
                glossaryStatus = "C2"
            }
            databaseRepository.updateGlossary(glossary)

            // Insert update to glossaryStatus in user data.
            val userDataList = listOf(
                UserDataEntity(
                    keyId = glossary.id,
                    key = "glossaryStatus",
                    value = "C2",
                    date = DateUtil.getCurrentTimeSecond()
                )
            )

            databaseRepository.insertUserData(userDataList)

        }
    }

    fun moveToNextGlossary() {
        // A null index counts as 0; the result is not checked against the list size, so observers
        // must handle an index past the last word.
        _currentGlossaryIndex.value = (_currentGlossaryIndex.value ?: 0) + 1
    }
}
