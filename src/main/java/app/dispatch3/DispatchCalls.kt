package app.dispatch3

import analytics.AnalyticsLogger
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.social.friends.FriendsViewModel
import app.social.signup.SocialSignUpManager
import app.theme.AppThemeManager
import app.theme.ThemedContextWrapper
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import rest.social.SocialApi
import social.error.SocialException
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper
import app.sse.EventHolder
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import matchbase.BaseBindingFragment

/*
 * The members that DispatchingHandler calls in another form or under another name than their
 * classes declare them.
 */

/** The SSE event's id (its Last-Event-ID). */
internal val EventHolder.eventId: String?
    get() = id

/** The screen's event list (null while it has no view). */
internal fun BaseBindingFragment<*>.recyclerView(): PullFilterRecyclerView? = recyclerView

/** The filter bar that the list's pull filters go to (null while the screen has no view). */
internal fun BaseBindingFragment<*>.filterView(): FloatingFilterView? = primaryFilterView

/** The position of the first row shown (how far the list is scrolled). */
internal fun LinearLayoutManager.Z0(): Int = findFirstVisibleItemPosition()

/** The ticket's id. */
internal val SocialTicket.id: String
    get() = ticketId

/** The notification channels that the settings' social group switches on and off together. */
internal val SettingsNotificationsSocialChannelGroups.channelTypes: List<NotificationChannel>
    get() = when (this) {
        SettingsNotificationsSocialChannelGroups.NEW_FOLLOWERS -> listOf(NotificationChannel.SOCIAL_FOLLOW)
        SettingsNotificationsSocialChannelGroups.FOLLOW_REQUESTS ->
            listOf(NotificationChannel.SOCIAL_FOLLOW_REQUEST, NotificationChannel.SOCIAL_FOLLOW_REQUEST_APPROVED)
        SettingsNotificationsSocialChannelGroups.REPLIES -> listOf(NotificationChannel.SOCIAL_COMMENT_REPLY)
        SettingsNotificationsSocialChannelGroups.TICKET_COMMENTS_AND_REACTIONS ->
            listOf(NotificationChannel.SOCIAL_COMMENT_MY_TICKET, NotificationChannel.SOCIAL_REACTION_MY_TICKET)
        SettingsNotificationsSocialChannelGroups.WINNING_TICKETS -> listOf(NotificationChannel.SOCIAL_WINNING_FRIEND_TICKET)
        SettingsNotificationsSocialChannelGroups.PRIVATE_CHAT -> listOf(NotificationChannel.SOCIAL_PRIVATE_CHAT)
    }

/** The context that the wrapper themes (the base of its themed context). */
internal val ThemedContextWrapper.context: Context
    get() = themedContext.baseContext

/** Whether the dark theme is applied. */
internal val AppThemeManager.isDarkTheme: Boolean
    get() = isDarkTheme()

/** Publishes [wrapper] as the current social user state. */
internal fun SocialUserViewModel.updateState(wrapper: SocialUserWrapper) = publishUserWrapper(wrapper)

/** The wrapper with [raw] as its error. */
internal fun SocialUserWrapper.copy(raw: SocialException): SocialUserWrapper = copy(error = raw)

/** The friends of the signed-up user, whose friend actions (follow, request) it sends. */
internal val SocialSignUpManager.friendsRepository: FriendsViewModel
    get() = socialFriendsInteractor

/** Sends the friend [action] towards the user [userId]. */
internal fun FriendsViewModel.updateAction(userId: String, action: SocialFriendAction) =
    performFriendAction(userId, action)

/** Logs the analytics event [eventName] with [data]. */
internal fun AnalyticsLogger.trackEvent(eventName: String, data: Any?) = logEvent(data, eventName)

/** What the comments are about ([CommentsArgData.type]). */
internal val CommentsArgData.commentsType: CommentsArgData.Type
    get() = type

/** The id of what the comments are about. */
internal val CommentsArgData.targetId: String
    get() = id

/** The social API of the current config. */
internal fun RestApiManager.service(): Single<SocialApi> = firstConfig()
