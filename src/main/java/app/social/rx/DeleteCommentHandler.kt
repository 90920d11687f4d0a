package app.social.rx

import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sends the delayed DELETE of [comment] once its wait is over and clears the view model's pending
 * delete. [mode] numbers the call site.
 */
internal class DeleteCommentHandler(
    private val owner: ChatViewModel,
    private val comment: SocialComment,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        owner.postActionManager.performAction(SocialCommentPostActionType.DELETE, comment)
        owner.editingComment = null
    }
}
