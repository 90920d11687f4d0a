package social.notifications.ui

import android.view.View
import commonstats.StatsTournamentHeaderViewHolder
import commonstats.StatsTournamentHeaderViewModel
import app.feature.dispatch.NotificationListener
import notificationadapter.NotificationListAdapter
import social.friends.state.SocialFriendWithState

/**
 * The click of a list row: [holder] is the row's holder, [kind] says which row it is and [data]
 * the row's model. Kind 18: a tournament's header of a stats list, handed to the holder's listener.
 * Kind 19: a social notification row's avatar (NotificationViewHolder), which opens the user's
 * profile through the list's NotificationListener.
 */
class ClickHandler(
    val holder: Any?,
    val kind: Int,
    val data: Any?,
) : View.OnClickListener {

    constructor(holder: NotificationViewHolder, userWithState: SocialFriendWithState) : this(holder, 19, userWithState)

    override fun onClick(view: View) {
        when (kind) {
            18 -> {
                val headerHolder = holder as StatsTournamentHeaderViewHolder
                headerHolder.listener.onTournamentHeaderClicked(data as StatsTournamentHeaderViewModel)
            }
            19 -> {
                val rowHolder = holder as NotificationViewHolder
                val listener = (rowHolder.bindingAdapter as? NotificationListAdapter)?.notificationListener
                val userId = (data as SocialFriendWithState).user.userId
                (listener as? NotificationListener)?.onUserClick(userId)
            }
            else -> throw IllegalArgumentException("No click handler of kind $kind")
        }
    }
}
