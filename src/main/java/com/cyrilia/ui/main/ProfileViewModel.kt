/*
 * Exposes the stored user as LiveData, taken from the database repository once when the ViewModel
 * is created.
 */
package com.cyrilia.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.data.repository.DatabaseRepository

class ProfileViewModel(
    databaseRepository: DatabaseRepository
) : ViewModel() {

    val user : LiveData<UserEntity> = databaseRepository.getUser()

}
