/*
 * Maps the notification list's input to UI models. createEmptyState picks the empty screen by the
 * list's type, with a short text for follow requests and a title and description otherwise.
 * mapToItems turns each notification into an input model and lets the base class's
 * createNotificationViewModels build the view models, together with the users, attached tickets
 * and social config. buildListItems then wraps those view models in a top and a bottom spacer, but
 * only when there is at least one.
 */
package app.notifications2

import kotlinx.datetime.toKotlinInstant
import app.feature.dispatch.NotificationUiMapperBase
import localization.LocalizationManager
import social.feed.SocialUserMapper
import app.social.ticket.TicketViewModelMapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.data.NotificationType
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import listitems.CommonListItems
import social.notification.ui.SocialNotificationInputModel
import notifications.NotificationListInputModel
import notifications.NotificationListUiStateWrapper

class NotificationListUiMapper(
    localizationManager: LocalizationManager,
    ticketViewModelMapper: TicketViewModelMapper,
    socialUserMapper: SocialUserMapper,
) : NotificationUiMapperBase(localizationManager, ticketViewModelMapper, socialUserMapper) {

    public override fun createEmptyState(input: NotificationListInputModel?): EmptyStateUiModel {
        val notificationType = input?.type
        // A null input, like any type other than follow requests, falls through to the general
        // empty state below.
        if (notificationType == NotificationType.NOTIFICATIONTYPE_FOLLOW_REQUEST) {
            val followRequestsKey = "social.user_notifications.follow_requests_empty_text"
            val localizedTitle = localize(followRequestsKey)
            // The follow-request state sets only content text and no trigger text.
            return EmptyStateModel(
                drawableId = 2130969981,
                contentText = localizedTitle,
            )
        }

        val emptyTitleKey = "label_social_notifications_empty_title"
        val emptyDescKey = "label_social_notifications_empty_description"
        val drawableIdDefault = 2130969861
        return EmptyStateModel(
            drawableId = drawableIdDefault,
            triggerText = localize(emptyTitleKey),
            contentText = localize(emptyDescKey),
        )
    }

    public override fun mapToItems(input: NotificationListInputModel): NotificationListUiStateWrapper {
        val notifications = input.wrapper.notifications.notifications
        // Each notification keeps its order, and its timestamp is converted to a kotlinx Instant
        // when it has one; a missing timestamp stays null.
        val inputModels = notifications.map { notification ->
            val instant = notification.timestamp
            val formattedTimestamp = instant?.let { timestamp ->
                timestamp.toKotlinInstant()
            }
            SocialNotificationInputModel(
                notification.id,
                notification.type,
                notification.userId,
                notification.args,
                notification.`val`,
                formattedTimestamp,
                false,
                notification.image,
            )
        }

        val notificationsWrapper = input.wrapper
        val users = notificationsWrapper.users
        val attachedTickets = notificationsWrapper.attachedTickets
        val targetType = NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET
        // Only a list of winning-friend-ticket type builds view models in winning-ticket mode.
        val isWinningType = input.type == targetType
        val socialConfig = input.socialFeatureConfig
        val isDarkTheme = input.isDarkTheme
        val uiStateList = createNotificationViewModels(
            inputModels, users, attachedTickets, socialConfig,
            isWinningTicket = isWinningType,
            isDarkTheme = isDarkTheme,
        )
        return NotificationListUiStateWrapper(uiStateList)
    }

    public override fun buildListItems(viewModelWrapper: NotificationListUiStateWrapper): List<Any> {
        val result = mutableListOf<Any>()
        val uiList = viewModelWrapper.notifications
        // An empty list gives an empty result, without spacers.
        val safeList = if (uiList.isEmpty()) null else uiList

        if (safeList != null) {
            val topPadding = CommonListItems.createItem(
                CommonAdapterItemType.SPACE_12,
                null,
                "notifications_top_padding",
                1,
            )
            result.add(topPadding)

            // Example: for three view models, mapItem gets isLast true only for index 2, and the
            // result is the top spacer, every item mapItem returned for the three (flatMap allows
            // several per view model), then the bottom spacer.
            val mappedItems = safeList.flatMapIndexed { index, state ->
                val lastIndex = safeList.lastIndex
                val isLast = index == lastIndex
                mapItem(state, isLast)
            }
            result.addAll(mappedItems)

            val bottomPadding = CommonListItems.createItem(
                CommonAdapterItemType.SPACE_16,
                null,
                "notifications_bottom_padding",
                1,
            )
            result.add(bottomPadding)
        }
        return result
    }
}
