/*
 * Loads one lesson's glossary items and the lesson from the repository, then steps through the
 * items one at a time. The index and the list are shared state, and three MediatorLiveData
 * (current item, progress and item count) recompute whenever either of them changes.
 * getGlossaryItems has to finish first, because until then next and finish find no current item
 * and do nothing. When the user moves on from an item whose status is "0", it is set to "C1", the
 * item and lesson are written back on the IO dispatcher, and a UserDataEntity row records the
 * change.
 */
package com.cyrilia.ui.learning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.utils.DateUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearningViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {
    private val _currentGlossaryIndex = MutableLiveData<Int>()
    private val _glossary = MutableLiveData<List<GlossaryEntity>>()

    private val _lesson = MutableLiveData<LessonEntity>()

    private val _navigationState = MutableLiveData<NavigationState>()

    val glossary: LiveData<List<GlossaryEntity>>
        get() = _glossary

    val lesson: LiveData<LessonEntity>
        get() = _lesson

    /**
     * If the index is outside the list, the previous value is kept rather than cleared.
     */
    val currentGlossary: LiveData<GlossaryEntity> = MediatorLiveData<GlossaryEntity>().apply {
        addSource(_glossary) { updateCurrentGlossary() }
        addSource(_currentGlossaryIndex) { updateCurrentGlossary() }
    }

    val navigationState: LiveData<NavigationState>
        get() = _navigationState

    /**
     * Percentage of items reached, counting the current one. For example, index 2 of 5 gives
     * 3/5*100 = 60, and an empty list gives 0.
     */
    val progress: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(_currentGlossaryIndex) { updateProgress() }
        addSource(_glossary) { updateProgress() }
    }

    /**
     * One-based label. Index 0 of 4 shows "1 / 4", and before loading it shows "1 / 0".
     */
    val itemCount: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(_glossary) { updateItemCount() }
        addSource(_currentGlossaryIndex) { updateItemCount() }
    }

    /**
     * These defaults apply before any data exists, so Next is shown even though nothing is loaded
     * yet.
     */
    init {
        _currentGlossaryIndex.value = 0
        _navigationState.value = NavigationState(
            showPrevious = false,
            showNext = true,
            showFinish = false
        )
    }

    /**
     * Both queries run on IO. The assignments switch to Main because setting LiveData.value must
     * happen on the main thread.
     */
    fun getGlossaryItems(courseId: Long, lessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val glossaries = databaseRepository.getGlossariesByCourseAndLesson(courseId, lessonId)
            val lesson = databaseRepository.getLesson(courseId, lessonId)
            withContext(Dispatchers.Main) {
                _glossary.value = glossaries
                _lesson.value = lesson
                // Runs after _glossary is set, because it searches that list.
                setInitialGlossaryIndex()
                updateNavigationState()
            }
        }
    }

    private fun setInitialGlossaryIndex() {
        _glossary.value?.let { list ->
            val firstNewGlossaryIndex = list.indexOfFirst { it.glossaryStatus == "0" }
            // If no item has status "0", the index stays at its existing value, which is 0 after
            // init.
            if (firstNewGlossaryIndex != -1) {
                _currentGlossaryIndex.value = firstNewGlossaryIndex
                updateCurrentGlossary()
                updateNavigationState()
            }
        }
    }

    private fun updateCurrentGlossary() {
        val index = _currentGlossaryIndex.value ?: 0
        _glossary.value?.let { list ->
            if (index in list.indices) {
                (currentGlossary as MediatorLiveData).value = list[index]
            }
        }
    }

    private fun updateProgress() {
        val index = _currentGlossaryIndex.value ?: 0
        val total = _glossary.value?.size ?: 0
        // Float division is needed here because integer (index+1)/total would truncate to 0 before
        // the multiply.
        val progressValue = if (total > 0) {
            ((index + 1).toFloat() / total.toFloat() * 100).toInt()
        } else {
            0
        }
        (progress as MediatorLiveData).value = progressValue
    }

    private fun updateItemCount() {
        val index = (_currentGlossaryIndex.value ?: 0) + 1
        val total = _glossary.value?.size ?: 0
        (itemCount as MediatorLiveData).value = "$index / $total"
    }

    /**
     * The current item is marked before the index moves. On the last item it is still marked, but
     * the index does not change.
     */
    fun showNextGlossary() {
        val index = _currentGlossaryIndex.value ?: 0
        val total = _glossary.value?.size ?: 0
        val glossaryItem = currentGlossary.value
        if (glossaryItem != null) {
            val lesson = _lesson.value
            if (lesson != null) {
                // Only a first visit changes the status, so learnedItem is incremented once per
                // item whose status is "0".
                if (glossaryItem.glossaryStatus == "0") {
                    glossaryItem.glossaryStatus = "C1"
                    glossaryItem.glossaryStatusDate = DateUtil.getStartOfDay()
                    updateGlossary(glossaryItem)
                    // This mutates the object held by _lesson in place, so observers of lesson are
                    // not notified.
                    lesson.learnedItem++
                    updateLesson(lesson)
                }
            }
        }
        // With an empty list, total - 1 is -1, so no move happens.
        if (index < total - 1) {
            _currentGlossaryIndex.value = index + 1
            updateCurrentGlossary()
            updateNavigationState()
        }
    }
    private fun updateLesson(lesson: LessonEntity) {
        viewModelScope.launch (Dispatchers.IO) {
            databaseRepository.updateLesson(lesson)
        }
    }
    fun showPreviousGlossary() {
        val index = _currentGlossaryIndex.value ?: 0
        if (index > 0) {
            _currentGlossaryIndex.value = index - 1
            updateCurrentGlossary()
            updateNavigationState()
        }
    }

    /**
     * The lesson is set to status "1" only when the current item was still "0". If it had already
     * been viewed, nothing is written.
     */
    fun finishLearning() {
        val glossaryItem = currentGlossary.value
        if (glossaryItem != null) {
            val lesson = _lesson.value
            if (lesson != null) {
                if (glossaryItem.glossaryStatus == "0") {
                    glossaryItem.glossaryStatus = "C1"
                    glossaryItem.glossaryStatusDate = DateUtil.getStartOfDay()
                    updateGlossary(glossaryItem)
                    lesson.learnedItem++
                    lesson.lessonStatus = "1"
                    updateLesson(lesson)
                    // This launch has no dispatcher argument, so it uses viewModelScope's main
                    // dispatcher, unlike updateGlossary and updateLesson.
                    viewModelScope.launch {
                        val userData = UserDataEntity(
                            keyId = glossaryItem.lessonId,
                            key = "lessonStatus",
                            value = "1",
                            date = DateUtil.getCurrentTimeSecond()
                        )
                        databaseRepository.insertUserData(listOf(userData))
                    }
                }
            }
        }
    }

    fun toggleGlossaryFavoriteStatus() {
        val glossaryItem = currentGlossary.value
        if (glossaryItem != null) {
            // Any value other than "0", including "1", flips to "0".
            val newFavoriteStatus = if (glossaryItem.glossaryFavorite == "0") "1" else "0"
            // This runs on the main dispatcher, so _glossary.value can be assigned directly after
            // the suspend calls.
            viewModelScope.launch {
                // Update the database
                databaseRepository.updateGlossaryFavorite(glossaryItem.id, newFavoriteStatus)
                val userData = UserDataEntity(
                    keyId = glossaryItem.id,
                    key = "glossaryFavorite",
                    value = newFavoriteStatus,
                    date = DateUtil.getCurrentTimeSecond()
                )
                databaseRepository.insertUserData(listOf(userData))
                // Reload the glossary items
                val updatedGlossary = databaseRepository.getGlossariesByCourseAndLesson(glossaryItem.courseId, glossaryItem.lessonId)
                // Reassigning the list re-triggers all three mediators.
                _glossary.value = updatedGlossary
                // Update the current glossary item
                val updatedGlossaryItem = updatedGlossary.firstOrNull { it.id == glossaryItem.id }
                if (updatedGlossaryItem != null) {
                    val currentIndex = _currentGlossaryIndex.value
                    if (currentIndex != null) {
                        // The reloaded entity is placed at the current index, and the list is
                        // assigned again, which emits a second time.
                        val newGlossaryList = _glossary.value?.toMutableList()
                        newGlossaryList?.set(currentIndex, updatedGlossaryItem)
                        _glossary.value = newGlossaryList
                    }
                }
            }
        }
    }

    /**
     * The entity is written first, then a log row with its new status, both on IO.
     */
    private fun updateGlossary(glossary: GlossaryEntity) {
        viewModelScope.launch(Dispatchers.IO){
            databaseRepository.updateGlossary(glossary)
            val userData = UserDataEntity(
                keyId = glossary.id,
                key = "glossaryStatus",
                value = glossary.glossaryStatus,
                date = DateUtil.getCurrentTimeSecond()
            )
            databaseRepository.insertUserData(listOf(userData))
        }
    }

    /**
     * With one item the result is Previous false, Next false and Finish true. With an empty list,
     * index 0 is not equal to -1, so all three flags are false.
     */
    private fun updateNavigationState() {
        val index = _currentGlossaryIndex.value ?: 0
        val total = _glossary.value?.size ?: 0
        val isLastItem = index == total - 1
        _navigationState.value = NavigationState(
            showPrevious = index > 0,
            showNext = index < total - 1,
            showFinish = isLastItem
        )
    }

    /**
     * Tells the UI which of the previous, next and finish controls to show for the current index.
     */
    data class NavigationState(
        val showPrevious: Boolean,
        val showNext: Boolean,
        val showFinish: Boolean
    )

}
