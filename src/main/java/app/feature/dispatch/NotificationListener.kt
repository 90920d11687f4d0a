package app.feature.dispatch

import com.norrivia.core.link.DeepLinkData
import com.norrivia.social.data.NotificationType
import social.notification.ui.SocialNotificationLinkData

/**
 * What a social notification row (social/notifications/ui/NotificationViewHolder) reports: a tap on
 * a link in its text ([onDeepLinkAction]), on the row or its "view all" button ([onDeepLinkClick]:
 * the row's own link or its bucket's; none: nothing opens) and on its user's avatar ([onUserClick]).
 */
interface NotificationListener {

    fun onDeepLinkAction(linkData: SocialNotificationLinkData, notificationType: NotificationType?)

    fun onDeepLinkClick(deepLinkData: DeepLinkData?, notificationType: NotificationType?)

    fun onUserClick(userId: String)
}
