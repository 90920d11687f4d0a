package analytics.social

import com.norrivia.analytics.model.FeedExploreSection
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter

/**
 * A ticket of the explore feed was copied to the betslip: the feed post's ticket ([ticketId]), the
 * ticket in the betslip service ([shopTicketId]), its copies count ([newUniqueShops]) and the explore
 * section it was listed in.
 */
data class TicketCopyEvent(
    val ticketId: String,
    val shopTicketId: String,
    val newUniqueShops: Int,
    val feedExploreSection: FeedExploreSection,
)

/** The analytics section of an explore filter (FEED_EXPLORE_SECTION_ and the filter's name). */
fun ExploreFeedFilter.toAnalyticsFeedExploreSection(): FeedExploreSection =
    FeedExploreSection.entries.firstOrNull { it.name == "FEED_EXPLORE_SECTION_$name" }
        ?: FeedExploreSection.FEED_EXPLORE_SECTION_UNSPECIFIED
