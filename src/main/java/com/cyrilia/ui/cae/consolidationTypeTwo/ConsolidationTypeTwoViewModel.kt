/*
 * Runs an ordering exercise over one course's glossary entries. loadGlossariesByStatus fetches up
 * to LIMIT_OF_GLOSSARY entries with a given status, and loadNextGlossary shuffles the pieces of
 * the next entry's first line. onItemSelected accepts a tap only if its text matches the next
 * piece in the original order. When every piece has been picked, a success flag is raised and the
 * entry's new status is saved to the database, user data and shared preferences. After the last
 * entry, the completion flag is raised instead.
 */
package com.cyrilia.ui.cae.consolidationTypeTwo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrilia.LIMIT_OF_GLOSSARY
import com.cyrilia.adapter.SelectedItem
import com.cyrilia.adapter.UnselectedItem
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper

import kotlinx.coroutines.launch

class ConsolidationTypeTwoViewModel(
    private val databaseRepository: DatabaseRepository,
    private val context: Context,
    private val courseId: Long
) : ViewModel() {

    private val _selectedItems = MutableLiveData<List<SelectedItem>>(emptyList())
    val selectedItems: LiveData<List<SelectedItem>> get() = _selectedItems

    private val _unselectedItems = MutableLiveData<List<UnselectedItem>>(emptyList())
    val unselectedItems: LiveData<List<UnselectedItem>> get() = _unselectedItems

    private val _currentGlossary = MutableLiveData<GlossaryEntity>()
    val currentGlossary: LiveData<GlossaryEntity> get() = _currentGlossary

    /**
     * Holds the entries from the last load. currentGlossaryIndex points at the next entry to show,
     * not the one on screen, because it is incremented after display.
     */
    private var allGlossaries: List<GlossaryEntity> = emptyList()
    var currentGlossaryIndex = 0
        private set

    private val _showSuccessDialog = MutableLiveData(false)
    val showSuccessDialog: LiveData<Boolean> get() = _showSuccessDialog

    private val _showCompletionDialog = MutableLiveData(false)
    val showCompletionDialog: LiveData<Boolean> get() = _showCompletionDialog

    val totalGlossariesCount: Int get() = allGlossaries.size

    private val _errorItemId = MutableLiveData<Int?>(null)
    val errorItemId: LiveData<Int?> get() = _errorItemId

    /**
     * Holds the pieces in their correct order and serves as the answer key for onItemSelected and
     * checkCompletion.
     */
    private var originalContent = listOf<UnselectedItem>()

    fun loadGlossariesByStatus(context: Context, courseId: Long, glossaryStatus: String) {
        viewModelScope.launch {
            // A negative limit is clamped to zero, which skips the query and leaves an empty list,
            // so loadNextGlossary raises the completion dialog at once.
            val limit = maxOf(LIMIT_OF_GLOSSARY, 0)
            allGlossaries = if (limit > 0) {
                databaseRepository.getCourseGlossariesByStatus(courseId, glossaryStatus, limit)
            } else {
                emptyList()
            }
            // A reload (the screen recreated) starts again from the first entry still at this status.
            currentGlossaryIndex = 0
            loadNextGlossary()
        }
    }

    fun loadNextGlossary() {
        if (currentGlossaryIndex < allGlossaries.size) {
            val glossary = allGlossaries[currentGlossaryIndex]
            val fullContent = glossary.content
            val firstLine = fullContent.split("\n").first().trim()

            // A line with no spaces is split into characters, so "cat" gives c, a and t with ids 0
            // to 2. Any other line is split into words, with the empty strings from repeated
            // spaces filtered out, so "the  big cat" gives three items.
            val splitWords = if (firstLine.split(" ").size == 1) {
                // Single word: split into characters
                firstLine.mapIndexed { index, char ->
                    UnselectedItem(index, char.toString())
                }
            } else {
                // Sentence: split into words
                firstLine.split(" ")
                    .filter { it.isNotEmpty() }
                    .mapIndexed { index, word ->
                        UnselectedItem(index, word)
                    }
            }

            originalContent = splitWords

            _currentGlossary.value = glossary.copy(content = fullContent)
            _unselectedItems.value = originalContent.shuffled()
            _selectedItems.value = emptyList()
            _showSuccessDialog.value = false

            currentGlossaryIndex++
        } else {
            _showCompletionDialog.value = true
        }
    }

    fun onItemSelected(item: UnselectedItem, pos: Int) {
        val currentSelected = _selectedItems.value ?: emptyList()
        val selectedTexts = currentSelected.map { it.text }

        // The expected piece sits at the index equal to the number already selected: after "c" is
        // picked from "cat", index 1 gives "a". Matching is by text, so either of two identical
        // letters is accepted.
        val correctItem = originalContent[selectedTexts.size]
        val isCorrect = correctItem.text == item.text

        if (isCorrect) {
            _selectedItems.value = _selectedItems.value?.toMutableList()?.apply {
              add(SelectedItem(item.id, item.text, isCorrect))
            }

            // Mark the chosen item as hidden in the unselected list
            _unselectedItems.value = _unselectedItems.value?.toMutableList()?.apply {
                val itemToUpdate = find { it.id == item.id }
                itemToUpdate?.let {
                    val index = indexOf(it)
                    if (index != -1) {
                        // The item keeps its place and id; only the marker suffix is appended to
                        // its text.
                        this[index] = it.copy(text = "${it.text}#invisible" )
                    }
                }

            }

            checkCompletion()
        } else {
            // A wrong pick leaves both lists unchanged and only publishes the id of the tapped
            // item.
            _errorItemId.value = item.id
        }
    }

    fun onItemUnselected(item: SelectedItem) {

    }

    private fun checkCompletion() {
        val selected = _selectedItems.value?.map { it.text }
        val original = originalContent.map { it.text }
        // The full ordered text lists are compared, so success requires every piece to have been
        // picked.
        if (selected == original) {
            _showSuccessDialog.value = true
            updateGlossaryStatus()
        }
    }

    private fun updateGlossaryStatus() {
        viewModelScope.launch {
            // The entry object is changed in place before it is passed to updateGlossary. The same
            // change is then recorded as a user data row keyed by the entry id.
            currentGlossary.value?.let { glossary ->
                glossary.glossaryStatusDate = DateUtil.getStartOfDay()
                glossary.glossaryStatus = "C3"
                databaseRepository.updateGlossary(glossary)

                val userData = listOf(
                    UserDataEntity(
                        keyId = glossary.id,
                        key = "glossaryStatus",
                        value = "C3",
                        date = DateUtil.getCurrentTimeSecond()
                    )
                )
                databaseRepository.insertUserData(userData)
                SharedPrefsHelper.incrementReadCountToday(context, courseId, "C2")
            }
        }
    }
}
