package app.feature.dispatch

import android.text.SpannableString
import app.social.ticket.TicketViewModelMapper
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.social.data.NotificationType
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.notifications.model.SocialNotificationActionType
import emptystate.EmptyStateUiModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.HashMap
import kotlinx.datetime.toJavaInstant
import listitems.CommonListItems
import localization.LocalizationManager
import notificationadapter.NotificationListAdapter
import notifications.NotificationListInputModel
import notifications.NotificationListUiStateWrapper
import social.SocialFeatureConfig
import social.feed.SocialUserMapper
import social.friends.state.SocialFriendWithState
import social.friends.state.SocialFriendsWithStatesWrapper
import social.notification.ui.SocialNotificationButtonUiState
import social.notification.ui.SocialNotificationInputModel
import social.notification.ui.SocialNotificationLinkData
import social.notification.ui.SocialNotificationUiState

/**
 * Base of the social notification mappers (the notification list's, NotificationListUiMapper):
 * the list's empty state ([createEmptyState]), its states ([mapToItems]) and rows
 * ([buildListItems]) are the subclass's; this base turns the notifications into their row states
 * ([createNotificationViewModels]: the text of each notification's kind with its user's name in
 * front, the name a link to the user's profile, the time, the link the row opens) and each state
 * into its rows ([mapItem]).
 */
abstract class NotificationUiMapperBase(
    val localizationManager: LocalizationManager,
    val ticketViewModelMapper: TicketViewModelMapper,
    val socialUserMapper: SocialUserMapper,
) {

    protected abstract fun createEmptyState(input: NotificationListInputModel?): EmptyStateUiModel

    protected abstract fun mapToItems(input: NotificationListInputModel): NotificationListUiStateWrapper

    protected abstract fun buildListItems(viewModelWrapper: NotificationListUiStateWrapper): List<Any>

    /** The label of [key]; the key itself when no label has it. */
    fun localize(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)

    /** The label of [key] (as [localize]). */
    fun translate(key: String): String = localize(key)

    /** The empty state of the list of [input] (null: any list). */
    fun toEmptyState(input: NotificationListInputModel?): EmptyStateUiModel = createEmptyState(input)

    /** The rows of [input]: its states' rows, with the spaces around them. */
    fun toItems(input: NotificationListInputModel): List<Any> = buildListItems(mapToItems(input))

    /**
     * The row state of each of [inputModels], in their order: its text (the user's name, then what
     * the notification says), its time, the user (from [users], by id) and the link the row opens
     * (the ticket of a ticket notification, else the user's profile). A notification of a user that
     * [users] doesn't hold shows without a name.
     */
    fun createNotificationViewModels(
        inputModels: List<SocialNotificationInputModel>,
        users: SocialFriendsWithStatesWrapper?,
        attachedTickets: HashMap<*, *>,
        socialConfig: SocialFeatureConfig,
        isWinningTicket: Boolean,
        isDarkTheme: Boolean,
    ): List<SocialNotificationUiState> {
        // The users' images resolve against the social config of the state being mapped.
        socialUserMapper.imageUrlResolver = socialConfig
        val usersById = users?.users.orEmpty().associateBy { it.user.userId }
        return inputModels.mapIndexed { index, input ->
            val friend: SocialFriendWithState? = usersById[input.userId]
            val username = friend?.user?.username.orEmpty()
            val message = notificationText(input)
            val text = if (username.isEmpty()) message else "$username $message"
            val userLink = UserDeepLinkData(UserDeepLinkData.Path.USER, userId = input.userId, username = username.ifEmpty { null })
            val ticketId = input.argsList.firstOrNull()?.takeIf { isTicketNotification(input.type) }
            val primaryLink: DeepLinkData = if (ticketId != null) {
                TicketDeepLinkData(TicketDeepLinkData.Path.TICKET, ticketId = ticketId)
            } else {
                userLink
            }
            val links = if (username.isEmpty()) emptyList() else listOf(SocialNotificationLinkData(userLink, 0, username.length))
            SocialNotificationUiState(
                notificationId = input.id,
                content = SpannableString(text),
                dateTime = input.timestamp?.let { TIME_FORMAT.format(it.toJavaInstant().atZone(ZoneId.systemDefault())) }.orEmpty(),
                hasNewIndicator = false,
                buttonViewModels = buttons(input.type, friend),
                linksData = links,
                userWithState = friend,
                notificationType = input.type,
                isTopItem = index == 0,
                isBottomItem = index == inputModels.lastIndex,
                ticketId = ticketId,
                ticketUiState = null,
                ticketErrorLabel = if (ticketId != null && isWinningTicket && attachedTickets[ticketId] == null) {
                    ticketViewModelMapper.ticketErrorLabel()
                } else {
                    null
                },
                primaryLinkData = primaryLink,
                user = friend?.let { socialUserMapper.toUiState(it.user, it.state) },
                isBucket = false,
                bucketLinkData = null,
                isCompact = false,
                imageUrl = input.image,
                imagePlaceholderIconDrawableRes = null,
                imagePlaceholderBackgroundColorAttrRes = null,
            )
        }
    }

    /** The rows of one notification state ([isLast]: the list's last one, drawn as the bottom item). */
    fun mapItem(state: Any?, isLast: Boolean): List<Any> {
        val uiState = state as? SocialNotificationUiState ?: return emptyList()
        val shown = if (uiState.isBottomItem == isLast) uiState else uiState.copy(isBottomItem = isLast)
        return listOf(
            CommonListItems.createItem(NotificationListAdapter.ViewType.NOTIFICATION, shown, "notification_" + uiState.notificationId, 1),
        )
    }

    /** What a notification of [input]'s kind says (after its user's name). */
    private fun notificationText(input: SocialNotificationInputModel): String = when (input.type) {
        NotificationType.NOTIFICATIONTYPE_FOLLOW -> text("social.notification.follow", "started following you")
        NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST -> text("social.notification.follow_request", "asked to follow you")
        NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST_APPROVED -> text("social.notification.follow_request_approved", "accepted your follow request")
        NotificationType.NOTIFICATIONTYPE_COMMENT_MY_TICKET -> withValue(text("social.notification.comment_my_ticket", "commented on your ticket"), input.value)
        NotificationType.NOTIFICATIONTYPE_COMMENT_REPLY -> withValue(text("social.notification.comment_reply", "replied to your comment"), input.value)
        NotificationType.NOTIFICATIONTYPE_COMMENT_MENTION -> withValue(text("social.notification.comment_mention", "mentioned you in a comment"), input.value)
        NotificationType.NOTIFICATIONTYPE_REACTION_MY_TICKET -> text("social.notification.reaction_my_ticket", "reacted to your ticket")
        NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET -> text("social.notification.winning_friend_ticket", "won with a ticket")
        NotificationType.NOTIFICATIONTYPE_MESSAGE_REQUEST -> text("social.notification.message_request", "sent you a message request")
        NotificationType.NOTIFICATIONTYPE_LEADERBOARDS -> withValue(text("social.notification.leaderboards", "leaderboard update"), input.value)
        NotificationType.NOTIFICATIONTYPE_COMMENT_MY_USER_ANALYSIS -> withValue(text("social.notification.comment_my_analysis", "commented on your analysis"), input.value)
        NotificationType.NOTIFICATIONTYPE_COMMENT_MY_VIDEO_STREAM -> withValue(text("social.notification.comment_my_stream", "commented on your stream"), input.value)
        NotificationType.NOTIFICATIONTYPE_UNKNOWN -> input.value
    }

    /**
     * The buttons of a notification's row, by the friendship state toward its user: a follow request's
     * approve and decline while the request is open; a follow's "follow back" while the player doesn't
     * follow (nor asked to follow) that user; none otherwise, nor while the state is unknown.
     */
    private fun buttons(type: NotificationType, friend: SocialFriendWithState?): List<SocialNotificationButtonUiState> {
        val state = friend?.state ?: return emptyList()
        return when (type) {
            NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST ->
                if (state.friendToMeState == SocialFriendState.REQUESTED) {
                    listOf(
                        button(SocialNotificationActionType.APPROVE, text("social.notification.action.approve", "Approve"), primary = true),
                        button(SocialNotificationActionType.DECLINE, text("social.notification.action.decline", "Decline"), primary = false),
                    )
                } else {
                    emptyList()
                }
            NotificationType.NOTIFICATIONTYPE_FOLLOW ->
                if (state.meToFriendState == SocialFriendState.NONE) {
                    listOf(button(SocialNotificationActionType.FOLLOW_BACK, text("social.notification.action.follow_back", "Follow back"), primary = true))
                } else {
                    emptyList()
                }
            else -> emptyList()
        }
    }

    private fun button(type: SocialNotificationActionType, label: String, primary: Boolean) = SocialNotificationButtonUiState(
        actionType = type,
        textValue = label,
        backgroundRes = if (primary) R.drawable.bg_notification_action_primary else R.drawable.bg_notification_action_secondary,
        textColorAttrRes = if (primary) android.R.attr.textColorPrimaryInverse else android.R.attr.textColorPrimary,
    )

    private fun withValue(text: String, value: String): String = if (value.isEmpty()) text else "$text: \u201c$value\u201d"

    /** The label of [key], or [fallback] when no label has it. */
    private fun text(key: String, fallback: String): String = localize(key).takeIf { it != key } ?: fallback

    private fun isTicketNotification(type: NotificationType): Boolean = type in TICKET_TYPES

    private companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM. HH:mm")
        val TICKET_TYPES = setOf(
            NotificationType.NOTIFICATIONTYPE_COMMENT_MY_TICKET,
            NotificationType.NOTIFICATIONTYPE_REACTION_MY_TICKET,
            NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET,
        )
    }
}
