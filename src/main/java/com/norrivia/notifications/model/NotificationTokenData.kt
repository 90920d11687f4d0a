package com.norrivia.notifications.model

/**
 * The device's push token as the push service issued it; the settings sync registers it with the
 * back end and the debug tools show it.
 */
data class NotificationTokenData(
    val token: String,
)
