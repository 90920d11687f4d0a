package notificationspagermapper

import android.content.Context
import com.norrivia.sport.R
import com.norrivia.user.navigation.UserSocialScreenType
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.functions.Function
import notificationspagermodel.NotificationsPage
import notificationspagermodel.NotificationsPagerViewState

/**
 * Builds the notifications pager from the menu config and whether the system lets the app show
 * notifications: its title and, while notifications are allowed, its pages (the player's social
 * notifications); while they are not, no pages and an empty state that says so.
 */
class NotificationsPagerMapper(
    private val context: Context,
) : Function<Pair<Any, Boolean>, NotificationsPagerViewState> {

    override fun apply(input: Pair<Any, Boolean>): NotificationsPagerViewState {
        val notificationsAllowed = input.second
        val pages = if (notificationsAllowed) {
            listOf(NotificationsPage(context.getString(R.string.notifications_pager_social), UserSocialScreenType.NOTIFICATIONS))
        } else {
            emptyList()
        }
        return NotificationsPagerViewState(
            title = context.getString(R.string.menu_notifications),
            emptyState = if (pages.isEmpty()) {
                EmptyStateUiModel(
                    title = context.getString(R.string.notifications_pager_off_title),
                    description = context.getString(R.string.notifications_pager_off_description),
                )
            } else {
                null
            },
            pages = pages,
        )
    }
}
