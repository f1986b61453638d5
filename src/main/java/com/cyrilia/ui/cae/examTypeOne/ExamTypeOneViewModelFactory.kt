/*
 * Lets a ViewModelProvider build ExamTypeOneViewModel from the given DatabaseRepository; unrelated
 * classes throw IllegalArgumentException.
 */
package com.cyrilia.ui.cae.examTypeOne

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ExamTypeOneViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ExamTypeOneViewModel>(ExamTypeOneViewModel::class.java, { ExamTypeOneViewModel(databaseRepository) })
