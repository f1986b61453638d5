package com.cyrilia.ui.learning

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class LearningViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<LearningViewModel>(LearningViewModel::class.java, { LearningViewModel(databaseRepository) })
