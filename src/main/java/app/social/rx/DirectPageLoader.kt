package app.social.rx

import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.ChatUser
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import social.api.ChatPageRequest

/**
 * Loads a page of a direct chat once its chat user is known: the messages of the user's chat at
 * [cursor] (null asks for the newest page). [mode] numbers the call site.
 */
internal class DirectPageLoader(
    private val owner: ChatViewModel,
    private val cursor: String?,
    private val mode: Int,
) : Function<Any, SingleSource<ChatMessages>> {
    override fun apply(value: Any): SingleSource<ChatMessages> {
        val user = value as ChatUser
        return owner.apiManager.restApi()
            .flatMap(ChatPageRequest(owner.type, user.chatId, cursor.orEmpty(), 1))
    }
}
