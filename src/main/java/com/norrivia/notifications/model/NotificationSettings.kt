package com.norrivia.notifications.model

/** The user's notification settings; favourites notifications are on unless turned off. */
data class NotificationSettings(
    val notificationForFavouritesEnabled: Boolean = true,
)
