package communities

import communityitems.CommunityItem
import communityitems.FeedbackItem
import communityitems.RequestCommunityItem

/**
 * The communities screen: each promotion's header with its communities (in section order), the
 * request-a-community and feedback items below them, and whether a refresh runs.
 */
data class CommunitiesUiState(
    val communities: Map<CommunityHeader, List<CommunityItem>>,
    val requestCommunity: RequestCommunityItem,
    val feedback: FeedbackItem,
    val isRefreshing: Boolean,
)
