/*
 * Builds the splash view model for a ViewModelProvider, passing both repositories given at
 * construction into each new SplashViewModel.
 */
package com.cyrilia.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository

class SplashViewModelFactory(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that SplashViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            return SplashViewModel(networkRepository, databaseRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
