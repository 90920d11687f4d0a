/*
 * Holds the display data for one social notification item: styled content, date text, a new-item
 * flag, buttons, link ranges, optional user, ticket and image data, and top or bottom position
 * flags.
 */
package social.notification.ui

import android.text.Spannable
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.NotificationDeepLinkData
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import tickets.TicketItem
import social.friends.state.SocialFriendWithState

/**
 * Each entry in buttonViewModels and linksData uses the button and link types alongside. The
 * nullable user, ticket, link and image fields may be null; the two placeholder fields hold
 * resource ids as nullable Int.
 */
data class SocialNotificationUiState(
    val notificationId: String,
    val content: Spannable,
    val dateTime: CharSequence,
    val hasNewIndicator: Boolean,
    val buttonViewModels: List<SocialNotificationButtonUiState>,
    val linksData: List<SocialNotificationLinkData>,
    val userWithState: SocialFriendWithState?,
    val notificationType: NotificationType,
    val isTopItem: Boolean,
    val isBottomItem: Boolean,
    val ticketId: String?,
    val ticketUiState: TicketItem?,
    val ticketErrorLabel: String?,
    val primaryLinkData: DeepLinkData?,
    val user: SocialUserUiState?,
    val isBucket: Boolean,
    val bucketLinkData: NotificationDeepLinkData?,
    val isCompact: Boolean,
    val imageUrl: String?,
    val imagePlaceholderIconDrawableRes: Int?,
    val imagePlaceholderBackgroundColorAttrRes: Int?,
)
