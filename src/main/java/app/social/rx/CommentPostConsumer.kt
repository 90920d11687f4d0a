/*
 * Turns an upstream emission into a post action on the captured comment. The emitted value is only
 * cast. Mode 0 posts CREATE, and modes 2 and up post REPLY through the owner. Mode 1 posts DELETE
 * directly through the post action manager, then clears the comment being edited.
 */
package app.social.rx

import chatmodel.ChatComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import io.reactivex.rxjava3.functions.Consumer

internal class CommentPostConsumer(
    private val owner: ChatViewModel,
    private val comment: ChatComment,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(`data`: Any) {
        when (mode) {
            0 -> {
                `data` as Boolean
                owner.performAction(SocialCommentPostActionType.CREATE, comment)
            }

            1 -> {
                `data` as ChatComment

                owner.postActionManager.postAction(SocialCommentPostActionType.DELETE, comment)
                owner.editingComment = null
            }

            else -> {
                `data` as Boolean

                owner.performAction(SocialCommentPostActionType.REPLY, comment)
            }
        }
    }
}
