/*
 * Lets a ViewModelProvider build ExamTypeThreeViewModel from the given DatabaseRepository;
 * unrelated classes throw IllegalArgumentException.
 */
package com.cyrilia.ui.cae.examTypeThree

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ExamTypeThreeViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ExamTypeThreeViewModel>(ExamTypeThreeViewModel::class.java, { ExamTypeThreeViewModel(databaseRepository) })
