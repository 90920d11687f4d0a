package com.norrivia.stats.data.model

/**
 * A sport as the stats back end lists it for notifications: its stats id ([sportId], the id of
 * com.norrivia.sport.model.Sport) and the notification types it offers.
 */
data class StatsSport(
    val sportId: Int,
    val notificationTypes: List<StatsNotificationType>,
)

/**
 * A notification type that a sport offers: [prefix] names the channel (NotificationChannel's
 * prefix), [icon] the icon's name in the stats API (e.g. "icNotificationRedCard"; null for none)
 * and [isEnabled] whether the user has it on.
 */
data class StatsNotificationType(
    val prefix: String,
    val icon: String?,
    val isEnabled: Boolean,
)
