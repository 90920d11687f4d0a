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
)
