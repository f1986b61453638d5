/*
 * Supplies UserInfoViewModel instances built with the two repositories given to this factory, for
 * use with ViewModelProvider.
 */
package com.cyrilia.ui.userInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository

class UserInfoViewModelFactory(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of UserInfoViewModel, such as ViewModel itself;
        // any other requested class reaches the exception below.
        if (modelClass.isAssignableFrom(UserInfoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserInfoViewModel(networkRepository, databaseRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
