package social.feed

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

data class SocialFeedUserUiState(
    val user: SocialUserUiState,
    val ticketId: String,
    val ticketStatusName: String,
    val dateTime: CharSequence?,
    val showMoreActionsIcon: Boolean,
) {
    /**
     * The row as the room tickets' mapper builds it: the author ([socialUserUiState]), the time under
     * the name ([subtitle]), the ticket and its status name; [newComment] is whether the more-actions
     * icon is shown.
     */
    constructor(
        socialUserUiState: SocialUserUiState,
        subtitle: CharSequence?,
        ticketId: String,
        ticketStatus: String,
        newComment: Boolean,
    ) : this(socialUserUiState, ticketId, ticketStatus, subtitle, newComment)
}
