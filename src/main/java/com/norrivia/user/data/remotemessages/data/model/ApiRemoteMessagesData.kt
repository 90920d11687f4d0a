package com.norrivia.user.data.remotemessages.data.model

/** The popup messages waiting for the player (getPopupMessages). */
data class ApiRemoteMessagesData(
    val messages: List<ApiRemoteMessage>? = null,
)

/** One popup message: its id (for messageAction), texts and the button's link. */
data class ApiRemoteMessage(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val buttonUrl: String? = null,
)
