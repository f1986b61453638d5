package com.cyrilia.ui.main

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ProfileViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ProfileViewModel>(ProfileViewModel::class.java, { ProfileViewModel(databaseRepository) })
