package app.app.social.rooms3.model

import app.communities.CheckCommunitiesState
import app.headerfilter.HeaderFilterViewModel
import social.feed.SocialFeedUserUiState
import tickets.TicketItem

/**
 * A betting room's tickets list as shown: the filter header (null: none), each ticket with its
 * author's row, and the check-communities button (null: none).
 */
data class RoomTicketsViewModel(
    val headerFilter: HeaderFilterViewModel?,
    val items: List<Pair<SocialFeedUserUiState, TicketItem>>,
    val checkCommunities: CheckCommunitiesState?,
)
