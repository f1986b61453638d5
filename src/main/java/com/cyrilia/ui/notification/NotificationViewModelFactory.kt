/*
 * Builds NotificationViewModel from the two repositories passed to its constructor, for use by
 * viewModels in NotificationActivity.
 */
package com.cyrilia.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository

class NotificationViewModelFactory(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of NotificationViewModel, such as ViewModel
        // itself. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return NotificationViewModel(networkRepository, databaseRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
