package com.norrivia.notifications.model

/**
 * A sport whose notifications can be chosen: its stats id, its name and icon (a drawable id), its
 * place in the list ([sportOrder]) and its notification channels, each on or off.
 */
data class NotificationSportChannels(
    val sportId: Int,
    val name: String,
    val icon: Int,
    val sportOrder: Int,
    val channels: List<NotificationChannelState>,
)
