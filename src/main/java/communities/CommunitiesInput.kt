package communities

import com.norrivia.social.data.data.communities.model.CommunityPromotion

/**
 * What the communities screen is built from: the communities grouped by promotion (in the order
 * the sections show), the base URL their image paths are under, and whether a refresh runs.
 */
data class CommunitiesInput(
    val communitiesByPromotion: Map<CommunityPromotion, List<CommunityOverview>>,
    val imageBaseUrl: String?,
    val isRefreshing: Boolean,
)
