package message

import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.User

/**
 * A chat's messages as its screen maps them: the [messages] loaded so far (oldest first), the users
 * who wrote them ([users]), the player's social [user] (null when signed out), the messages sent and
 * not confirmed yet ([pendingMessages]) and whether older messages are left ([hasOlderMessages]).
 */
data class MessagesWrapper(
    val messages: List<ChatMessage>,
    val users: List<User>,
    val user: User?,
    val pendingMessages: List<ChatMessage> = emptyList(),
    val hasOlderMessages: Boolean = false,
)
