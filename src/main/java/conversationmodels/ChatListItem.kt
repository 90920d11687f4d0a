package conversationmodels

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * A conversation's row of the inbox: the chat ([chatId]), the user whom the player talks to
 * ([user]), the time of its last message ([lastMessageAtMetadata]: "HH:mm" today, "dd MMM" before,
 * empty without one), the unread messages badge ("1" to "9", then the count and "+"; null: none unread) and
 * whether it is the list's last row ([isLast]).
 */
data class ChatListItem(
    val chatId: String,
    val user: SocialUserUiState,
    val lastMessageAtMetadata: String,
    val unreadCounterBadge: String?,
    val isLast: Boolean,
) {
    /** [chatId], the row's id in the list. */
    val id: String
        get() = chatId
}
