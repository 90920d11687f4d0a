package conversationmodels

import com.norrivia.social.data.Chat
import com.norrivia.social.data.Chats
import com.norrivia.social.data.User
import java.time.Instant

/**
 * A chat of the inbox as conversations.ConversationsMapper reads it: its [id], its [participants] and
 * among them the [otherParticipants] (the users whom the player talks to), its unread messages count
 * and the time of its last message. The back end's chats ([Chat]) name their other user by id only
 * (a direct chat's target user): [toConversation] makes him a participant of that id, and the mapper
 * puts the page's profile of him in his place.
 */
data class Conversation(
    val id: String,
    val participants: List<User>,
    val otherParticipants: List<User>,
    val unreadCounter: Int,
    val lastMessageAt: Instant?,
)

/** A page of the inbox's conversations ([chats]) with the profiles of their users ([users]). */
data class Conversations(
    val chats: List<Conversation>,
    val users: List<User>,
)

/** The back end's chat as a conversation: a direct chat's target user is its other participant. */
fun Chat.toConversation(): Conversation {
    val others = listOfNotNull(directChat?.targetUserId?.takeIf { it.isNotEmpty() }?.let { User(userId = it) })
    return Conversation(
        id = chatId,
        participants = others,
        otherParticipants = others,
        unreadCounter = unreadCounter,
        lastMessageAt = lastMessageAt,
    )
}

/** The back end's page of chats as the inbox's conversations. */
fun Chats.toConversations(): Conversations = Conversations(chats.map(Chat::toConversation), users)
