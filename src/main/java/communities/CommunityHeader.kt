package communities

import com.norrivia.social.data.data.communities.model.CommunityPromotion

/** The header of one promotion's section of the communities list. */
data class CommunityHeader(val title: String, val promotion: CommunityPromotion)
