package social.notification.ui

import com.norrivia.social.data.NotificationType
import time.ExpiryTime

/**
 * Input model for a social notification.
 */
data class SocialNotificationInputModel(
    val id: String,
    val type: NotificationType,
    val userId: String,
    val argsList: List<String>,
    val value: String,
    val timestamp: ExpiryTime?,
    val expand: Boolean,
    val image: String?,
)
