package com.norrivia.notifications.model

/**
 * One notification channel of the settings with its icon (a drawable id) and whether it is
 * switched on ([state]; [enabled] reads the same).
 */
data class NotificationChannelState(
    val type: NotificationChannel,
    val icon: Int,
    val state: Boolean,
) {
    /** The channel ([type]). */
    val channel: NotificationChannel
        get() = type

    /** Whether the channel is on ([state]). */
    val enabled: Boolean
        get() = state
}
