package com.cyrilia.ui.cae

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import kotlinx.coroutines.launch

/**
 * Loads every word of one course, so the review hub can count them per status.
 */
class CaeHomeViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {

    private val _glossaries = MutableLiveData<List<GlossaryEntity>>()
    val glossaries: LiveData<List<GlossaryEntity>> = _glossaries

    fun loadGlossaries(courseId: Long) {
        // viewModelScope cancels the load when the view model is cleared, and its main dispatcher
        // makes setting value here allowed.
        viewModelScope.launch {
            // Each call replaces the whole list; observers get the course's words.
            _glossaries.value = databaseRepository.getCourseGlossaries(courseId)
        }
    }
}
