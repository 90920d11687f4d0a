package app.feature.dispatch

import app.notifications2.SocialListPresenter
import com.norrivia.core.link.DeepLinkData
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import social.notification.ui.SocialNotificationLinkData

/**
 * The notification list's row listener over its [presenter] (NotificationListPresenter2): a link
 * opens through the presenter (a user's profile, a ticket's comments), an avatar opens the user's
 * profile; a row's follow, approve and decline buttons (NotificationActionClickListener) go to the
 * presenter's friendsInteractor and are logged with its analyticsEventLogger.
 */
class NotificationListenerImpl(val presenter: SocialListPresenter<*>) : NotificationListener {

    override fun onDeepLinkAction(linkData: SocialNotificationLinkData, notificationType: NotificationType?) {
        presenter.onNotificationLinkClick(linkData.link)
    }

    override fun onDeepLinkClick(deepLinkData: DeepLinkData?, notificationType: NotificationType?) {
        deepLinkData?.let { presenter.onNotificationLinkClick(it) }
    }

    override fun onUserClick(userId: String) {
        presenter.view.navigateTo(SocialScreenType.USER_PROFILE, UserProfileArgData(userId = userId))
    }
}
