/*
 * Pairs a deep link with start and end index values.
 */
package social.notification.ui

import com.norrivia.core.link.DeepLinkData

data class SocialNotificationLinkData(
    val link: DeepLinkData,
    val startIndex: Int,
    val endIndex: Int,
)
