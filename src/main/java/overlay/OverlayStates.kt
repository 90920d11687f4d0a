package overlay

/** The ticket shown over a video (a bet ticket that the video carries); [EmptyTicketState]: none. */
sealed interface TicketState

/** The video carries no ticket. */
object EmptyTicketState : TicketState

/** The video carries the ticket [ticketId]. */
data class VideoTicketState(val ticketId: String) : TicketState

/** The actions offered over a video; [EmptyActionsState] until its video is known. */
sealed interface ActionsState

/** No actions yet (the video is not loaded). */
object EmptyActionsState : ActionsState

/**
 * The actions over the video [videoId]: whether the signed-in user liked it ([isLiked]) and its
 * counters of likes and comments (none when the back end does not give them), and whether it can be
 * shared.
 */
data class VideoActionsState(
    val videoId: String,
    val isLiked: Boolean,
    val likeCount: Int?,
    val commentCount: Int?,
    val canShare: Boolean,
) : ActionsState
