/*
 * Supplies one course and its lessons to a screen: the course comes straight from the repository
 * as LiveData, while lessons load in a coroutine into one shared LiveData. Each
 * getLessonsForCourse call replaces that list, so observers of lessons see the latest load.
 */
package com.cyrilia.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.repository.DatabaseRepository
import kotlinx.coroutines.launch

class CourseViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {
    private val _lessons = MutableLiveData<List<LessonEntity>>()
    val lessons: LiveData<List<LessonEntity>> = _lessons

    fun getCourseItems(courseId: Long): LiveData<CourseEntity> {
        return databaseRepository.getCourseItems(courseId)
    }

    fun getLessonsForCourse(courseId: Long) : LiveData<List<LessonEntity>> {
        viewModelScope.launch {
            val lessons = databaseRepository.getLessonsForCourse(courseId)
            _lessons.value = lessons  // Update LiveData
        }
        // Returns the shared lessons LiveData, possibly before the launched load finishes, so
        // callers should observe it rather than read its value at once.
        return lessons
    }
}
