package rest.social

import com.norrivia.social.data.ChatMessageSeen
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Where a chat was last read, from the social API: mode 1 the last seen comment of the thread
 * [targetId] (comments/seen), any other mode the last seen message of the direct chat [targetId]
 * (messages/seen).
 */
class ChatRestRequest(
    private val type: SocialCommentType,
    private val targetId: String,
    private val mode: Int,
) : Function<SocialApi, SingleSource<ChatMessageSeen>> {

    override fun apply(api: SocialApi): SingleSource<ChatMessageSeen> = when (mode) {
        1 -> api.getChatMessageSeen(type.path, targetId)
        else -> api.getMessageSeen(type.path, targetId)
    }
}
