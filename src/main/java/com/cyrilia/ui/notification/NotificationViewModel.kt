/*
 * Connects the notification screen to the database repository: it exposes the stored notifications
 * and saves status changes from a coroutine in viewModelScope.
 */
package com.cyrilia.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import kotlinx.coroutines.launch

class NotificationViewModel (
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModel() {

    val allNotification: LiveData<List<NotificationEntity>>
        get() = databaseRepository.getNotifications()

    fun updateNotificationStatus(notification: NotificationEntity) {
        // The flag is set at once on the passed entity. Only the database update runs in
        // viewModelScope, which cancels it with the view model if it is still pending.
        notification.status = true
        viewModelScope.launch {
            databaseRepository.updateNotification(notification)
        }
    }
}
