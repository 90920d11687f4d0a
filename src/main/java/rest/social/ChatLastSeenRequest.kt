package rest.social

import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Sends where a chat was last read ([body]) to the social API: mode 1 for a direct chat's
 * messages (messages/seen), any other mode for a thread's comments (comments/seen).
 */
class ChatLastSeenRequest(
    private val type: SocialCommentType,
    private val body: SocialChatMessageLastSeenBody,
    private val mode: Int,
) : Function<SocialApi, CompletableSource> {

    override fun apply(api: SocialApi): CompletableSource = when (mode) {
        1 -> api.markMessagesSeen(type.path, body)
        else -> api.markChatMessageSeen(type.path, body)
    }
}
