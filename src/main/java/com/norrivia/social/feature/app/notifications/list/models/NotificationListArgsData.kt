package com.norrivia.social.feature.app.notifications.list.models

import android.os.Parcelable
import com.norrivia.social.data.NotificationType
import kotlinx.parcelize.Parcelize

/** Args of a user's notification list: whose, and the notification type whose tab opens first. */
@Parcelize
data class NotificationListArgsData(
    val userId: String,
    val initialTabType: NotificationType = NotificationType.NOTIFICATIONTYPE_UNKNOWN,
) : Parcelable
