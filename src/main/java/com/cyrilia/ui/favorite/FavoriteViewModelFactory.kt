package com.cyrilia.ui.favorite

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class FavoriteViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<FavoriteViewModel>(FavoriteViewModel::class.java, { FavoriteViewModel(databaseRepository) })
