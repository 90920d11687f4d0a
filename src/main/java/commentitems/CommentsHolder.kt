package commentitems

import app.chat.ui.CommentLikesState

/**
 * A comment row of the comments list: the comment's id and its likes row ([likesState], null when
 * the row has none). Tapping its like (DispatchingHandler kind 20) toggles the like of
 * [commentId].
 */
data class CommentsHolder(
    val commentId: String,
    val likesState: CommentLikesState? = null,
)
