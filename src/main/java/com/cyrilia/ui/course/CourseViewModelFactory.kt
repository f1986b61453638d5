/*
 * Lets a ViewModelProvider build CourseViewModel from the given DatabaseRepository; unrelated
 * classes are refused.
 */
package com.cyrilia.ui.course

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class CourseViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<CourseViewModel>(CourseViewModel::class.java, { CourseViewModel(databaseRepository) })
