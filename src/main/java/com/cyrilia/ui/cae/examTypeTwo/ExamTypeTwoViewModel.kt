/*
 * Holds the state of a glossary exam screen. It loads a capped batch of one course's glossary
 * entries at a given status, tracks which entry is shown and supplies wrong answer options from
 * the database. The screen observes the three LiveData values. Loading resets the index to zero,
 * moveToNextGlossary advances it, and updateGlossaryStatus saves an answered entry and logs the
 * change as user data, all inside viewModelScope coroutines.
 */
package com.cyrilia.ui.cae.examTypeTwo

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

class ExamTypeTwoViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {

    private val _glossaries = MutableLiveData<List<GlossaryEntity>>()
    val glossaries: LiveData<List<GlossaryEntity>> get() = _glossaries

    private val _currentGlossaryIndex = MutableLiveData<Int>()
    val currentGlossaryIndex: LiveData<Int> get() = _currentGlossaryIndex

    private val _wrongAnswers = MutableLiveData<List<String>>()
    val wrongAnswers: LiveData<List<String>> get() = _wrongAnswers

    init {
        _currentGlossaryIndex.value = 0
    }


    fun loadGlossariesByStatus(context: Context, courseId: Long, glossaryStatus: String) {
        viewModelScope.launch {
            // A reload (the screen recreated) starts again from the first word still at this status.
            _currentGlossaryIndex.value = 0

            // Clamps a negative limit to 0, so the branch below publishes an empty list instead of
            // querying; for example, -5 becomes 0.
            val limit = maxOf(LIMIT_OF_GLOSSARY, 0)

            if (limit <= 0) {
                _glossaries.value = emptyList()
            } else {

                val newList = databaseRepository.getCourseGlossariesByStatus(courseId, glossaryStatus, limit)
                _glossaries.value = newList
            }


        }
    }

    fun loadRandomWrongContent(correctAnswer: String, courseId: Long) {

        viewModelScope.launch {
            val wrongContentList = databaseRepository.getRandomWrongContent(correctAnswer, courseId)
            // Keep only the first line of each wrong answer
            val extractedContentList = wrongContentList.map { it.split("\n").firstOrNull() ?: "" }
            _wrongAnswers.value = extractedContentList
        }

    }


    fun updateGlossaryStatus(context: Context, courseId: Long, glossary: GlossaryEntity, status: String) {

        viewModelScope.launch {
            // Counts today's reading under the "E2" key before the entity is changed.
            SharedPrefsHelper.incrementReadCountToday(context, courseId, "E2")

            // The status date is stored as the start of the day, while the logged user data below
            // takes the current time in seconds.
            glossary.glossaryStatusDate = DateUtil.getStartOfDay()
            glossary.glossaryStatus = status

            databaseRepository.updateGlossary(glossary)

            val userData = listOf(
                UserDataEntity(
                    keyId = glossary.id,
                    key = "glossaryStatus",
                    value = status,
                    date = DateUtil.getCurrentTimeSecond()
                )
            )

            databaseRepository.insertUserData(userData)

        }
    }


    fun moveToNextGlossary() {
        // A null index counts as 0, so the first call gives 1; the new value is not checked
        // against the size of glossaries here.
        _currentGlossaryIndex.value = (_currentGlossaryIndex.value ?: 0) + 1
    }


}
