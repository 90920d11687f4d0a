package conversations

import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.User
import conversationmodels.ChatListItem
import conversationmodels.Conversation
import conversationmodels.ConversationsInput
import social.feed.SocialUserMapper

/**
 * This conversation's row of the inbox ([ConversationsMapper]): its other participant as the social
 * user rows show users ([socialUserMapper], whose image resolver the caller sets), the time of its
 * last message ("HH:mm" today, "dd MMM" before; empty without one) and its unread messages badge
 * (1 to 9 as the digit, more as the count and "+", none at 0), as the first commit's inbox row
 * (chat.ui.ChatRowLambda, kind 16) makes them. [isLast]: the list's last row.
 */
fun Conversation.toConversationListItem(
    input: ConversationsInput,
    socialUserMapper: SocialUserMapper,
    isLast: Boolean,
): ChatListItem {
    // A chat whose other user the page does not name (none: the mapper keeps only chats whose users
    // it has) shows under its own id.
    val user = otherParticipants.firstOrNull() ?: input.chats.users.firstOrNull { it.userId == id } ?: User(userId = id)
    val metadata = lastMessageAt?.let { T_2.n3(it) }?.let {
        if (!T_2.A2(it)) T_2.O1("dd MMM", it) else T_2.O1("HH:mm", it)
    } ?: ""
    val badge = if (unreadCounter in 1..9) unreadCounter.toString()
    else if (unreadCounter > 9) androidx.lifecycle.q0_2.g(unreadCounter, "+")
    else null
    return ChatListItem(
        chatId = id,
        user = socialUserMapper.toUiState(user, null),
        lastMessageAtMetadata = metadata,
        unreadCounterBadge = badge,
        isLast = isLast,
    )
}
