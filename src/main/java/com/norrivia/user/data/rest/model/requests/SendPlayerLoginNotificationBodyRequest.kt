package com.norrivia.user.data.rest.model.requests

/** Body of sendPlayerLoginNotification: the device the player signed in from. */
data class SendPlayerLoginNotificationBodyRequest(
    val deviceId: String? = null,
    val deviceName: String? = null,
)
