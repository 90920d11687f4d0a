package com.norrivia.notifications.model

/**
 * A social user whose notifications can be subscribed to: the user's id, of type
 * [NotificationItemType.SOCIAL_USER].
 */
data class NotificationItemSocialUser(
    val userId: String,
) {
    val type: NotificationItemType get() = NotificationItemType.SOCIAL_USER
}
