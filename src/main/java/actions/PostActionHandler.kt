package actions

import app.social.rx.ChatViewModel
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs a direct chat's post action once its chat user is known: the comment [comment] gets the
 * action [action] as the event, ticket and community chats handle it. [mode] numbers the call site.
 */
class PostActionHandler(
    private val mode: Int,
    private val owner: ChatViewModel,
    private val action: SocialCommentPostActionType,
    private val comment: SocialComment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        owner.handleCommentAction(action, comment)
    }
}
