/*
 * Callback for handing a tapped notification entry to its host.
 */
package com.cyrilia.adapter

import com.cyrilia.data.local.model.NotificationEntity

interface NotificationItemClickInterface {
    fun onNotificationItemClick(notificationItem: NotificationEntity)
}
