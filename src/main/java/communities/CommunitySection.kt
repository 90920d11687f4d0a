package communities

import com.norrivia.social.data.data.communities.model.CommunityPromotion

/** A section of the communities grid, one per [promotion] level. */
data class CommunitySection(val promotion: CommunityPromotion, val title: String)
