/*
 * Callback contract for reporting which of three course actions was tapped, passing the
 * CourseEntity.
 */
package com.cyrilia.adapter

import com.cyrilia.data.local.model.CourseEntity

interface CourseClickHandler {
    fun onContinueLearningClicked(course: CourseEntity)
    fun onStartLearningClicked(course: CourseEntity)
    fun onExamClicked(course: CourseEntity)
}
