package app.chat.ui

/**
 * The likes row under a chat message: the count label ([label], null while nobody likes it, which
 * hides the row), whether the current user likes it, and whether a tap on the bubble toggles the
 * like (not in direct chats).
 */
data class CommentLikesState(
    val label: String?,
    val isLiked: Boolean,
    val isClickable: Boolean,
)
