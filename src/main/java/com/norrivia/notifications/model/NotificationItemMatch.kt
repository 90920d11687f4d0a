package com.norrivia.notifications.model

/** A match whose notifications the user is subscribed to: the match's id. */
data class NotificationItemMatch(
    val id: Long,
)
