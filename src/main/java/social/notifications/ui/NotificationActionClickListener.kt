/*
 * Handles taps on a notification's follow, follow-back, approve and decline buttons. On each click
 * it finds the row's position among the adapter's notification items and maps the button's action
 * type to a friendship action. It then asks the presenter's friends interactor to apply that
 * action and logs a follow-click analytics event with the user, action and position. Button types
 * with no mapping produce no effect.
 */
package social.notifications.ui

import analytics.social.UserFollowClick
import android.view.View
import app.feature.dispatch.NotificationListener
import app.feature.dispatch.NotificationListenerImpl
import com.norrivia.core.list.BaseAdapter2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.app.notifications.model.SocialNotificationActionType
import event.model.GcmUtils
import social.friends.state.SocialFriendWithState
import social.notification.ui.SocialNotificationButtonUiState
import social.notification.ui.SocialNotificationUiState
import statsmapper.findIndex

internal class NotificationActionClickListener(
    private val viewHolder: NotificationViewHolder,
    private val listener: NotificationListener,
    private val userWithState: SocialFriendWithState,
    private val actionModel: SocialNotificationButtonUiState,
    private val notificationId: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = viewHolder.bindingAdapter as? BaseAdapter2

        // The index counts only rows whose type is not CommonAdapterItemType. For example, with
        // items [header, notif A, notif B], notif B gets position 1. If the adapter is not a
        // BaseAdapter2 or no index is found, position falls back to 0.
        val position = adapter
            ?.getItems()
            ?.filterNot { it.adapterType is CommonAdapterItemType }
            ?.findIndex { it.adapterType is SocialNotificationUiState &&
                (it.adapterType as SocialNotificationUiState).notificationId == notificationId
            } ?: 0

        // Precondition: the listener must be a NotificationListenerImpl, because the presenter is
        // only reachable through that type. Any other implementation makes this cast throw
        // ClassCastException.
        val notificationListener = listener as NotificationListenerImpl

        // FOLLOW and FOLLOW_BACK both become the same FOLLOW friendship action. Any other button
        // type maps to null.
        val action = when (actionModel.actionType) {
            SocialNotificationActionType.FOLLOW,
            SocialNotificationActionType.FOLLOW_BACK,
                -> SocialFriendAction.FOLLOW
            SocialNotificationActionType.APPROVE -> SocialFriendAction.APPROVE
            SocialNotificationActionType.DECLINE -> SocialFriendAction.DECLINE
            else -> null
        }

        // The friendship update is requested before the analytics event is logged. Both use the
        // same mapped action.
        action?.let {
            val presenter = notificationListener.presenter
            val userId = userWithState.user.userId
            presenter.friendsInteractor.updateFriendship(userId, action)
            presenter.analyticsEventLogger.log(
                UserFollowClick(userWithState.user.userId, GcmUtils.toFollowClickType(action), position),
            )
        }
    }
}
