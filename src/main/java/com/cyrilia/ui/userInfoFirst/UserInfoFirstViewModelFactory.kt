/*
 * Gives ViewModelProvider a UserInfoFirstViewModel built from the two repositories held here,
 * since that class needs constructor arguments.
 */
package com.cyrilia.ui.userInfoFirst

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository

class UserInfoFirstViewModelFactory(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for UserInfoFirstViewModel or any supertype of it, which keeps the unchecked cast
        // below sound; any other class throws.
        return if (modelClass.isAssignableFrom(UserInfoFirstViewModel::class.java)) {
            UserInfoFirstViewModel(networkRepository,databaseRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
