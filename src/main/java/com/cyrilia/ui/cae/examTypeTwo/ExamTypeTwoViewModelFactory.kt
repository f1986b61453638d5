/*
 * Lets a ViewModelProvider build ExamTypeTwoViewModel from the given DatabaseRepository; unrelated
 * classes throw IllegalArgumentException.
 */
package com.cyrilia.ui.cae.examTypeTwo

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ExamTypeTwoViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ExamTypeTwoViewModel>(ExamTypeTwoViewModel::class.java, { ExamTypeTwoViewModel(databaseRepository) })
