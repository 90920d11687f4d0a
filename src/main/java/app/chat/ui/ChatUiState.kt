package app.chat.ui

import explore.ExploreCommunitiesUiState
import belritor.FeedItem
import screen.TicketUtils

/**
 * All fields are nullable. A null errorScreenType means no error variant is set.
 */
data class ChatUiState(
    val highlightMessageCorrelationId: String?,
    val currentUserRestrictionMessage: CharSequence?,
    val ticketWrapper: FeedItem?,
    val errorScreenType: TicketUtils?,
    val exploreCommunitiesUiState: ExploreCommunitiesUiState?,
) {

    /** The message rows, oldest first. */
    var messages: List<ChatMessageItem> = emptyList()
        private set

    /** The line over the composer that tells why the user may not write (null: none). */
    val inputRestrictionTextModel: CharSequence?
        get() = currentUserRestrictionMessage

    /** The ticket shown over a ticket's comments (the header); null for the other chats. */
    val headerUiState: FeedItem?
        get() = ticketWrapper

    /** The state of [previous] (none: an empty one) with the rows [messages]. */
    constructor(messages: List<ChatMessageItem>, previous: ChatUiState?) : this(
        previous?.highlightMessageCorrelationId,
        previous?.currentUserRestrictionMessage,
        previous?.ticketWrapper,
        previous?.errorScreenType,
        previous?.exploreCommunitiesUiState,
    ) {
        this.messages = messages
    }
}
