/*
 * Builds MainViewModel from the two repositories it was given, for use with a ViewModelProvider.
 * Requesting any class that is neither MainViewModel nor a supertype of it throws
 * IllegalArgumentException.
 */
package com.cyrilia.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository

class MainViewModelFactory(
    private val networkRepository: NetworkRepository, private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(networkRepository,databaseRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
