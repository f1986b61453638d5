/*
 * Passes the stored user to the invite screen as LiveData from the repository.
 */
package com.cyrilia.ui.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.data.repository.DatabaseRepository

class InviteViewModel(private val databaseRepository: DatabaseRepository) : ViewModel() {

    /**
     * The getter calls getUser() on every read and does not cache the result.
     */
    val user: LiveData<UserEntity>
        get() = databaseRepository.getUser()
}
