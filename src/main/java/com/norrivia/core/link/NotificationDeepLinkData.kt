package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link to a user's notification list; [typeKey] is the value of the notification type whose tab
 * opens first.
 */
@Parcelize
data class NotificationDeepLinkData(
    val userId: String?,
    val typeKey: Int?,
) : DeepLinkData()
