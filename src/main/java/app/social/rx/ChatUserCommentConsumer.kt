/*
 * Once the chat user emits, deletes the comment, re-targeted to that user's chat id, with a delay
 * of `deleteDelay`.
 */
package app.social.rx

import chatmodel.ChatComment
import com.norrivia.social.data.ChatUser
import io.reactivex.rxjava3.functions.Consumer

private val deleteDelay: Long = 3000

internal class ChatUserCommentConsumer(
    private val owner: ChatViewModel,
    private val comment: ChatComment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        val user = value as ChatUser
        owner.deleteComment(ChatComment.withChatId(comment, user.chatId), deleteDelay)
    }
}
