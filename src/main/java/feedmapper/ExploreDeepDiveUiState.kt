package feedmapper

import analyticsdata.TicketAnalyticsData
import app.flow.HomeTicketSelection
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.user.models.UserProfileArgData

/** The post of the explore feed that shared a ticket: the shared ticket's id and its author. */
data class ExploreFeedPost(val uuid: String?, val userId: String?)

/**
 * A ticket of an explore filter's feed as it is copied to the betslip: its picks, its copies count
 * ([uniqueShopsCount]), the filter it was listed under and the post that shared it.
 */
data class ExploreFeedTicket(
    val ticketId: String,
    val sourcePost: ExploreFeedPost,
    val selections: List<HomeTicketSelection>,
    val uniqueShopsCount: Int,
    val exploreFeedFilter: ExploreFeedFilter?,
) {
    /** The ticket's id in the betslip (ticket) service, which is the social ticket id. */
    val uuid: String
        get() = ticketId
}

/** The texts of an explore filter's title. */
data class ExploreFilterUiState(val title: String)

/**
 * A ticket row of the deep dive: its author (with the args of his profile, null without one), its picks
 * ("Home - Away: odd"), total odds, comments and copies lines, the copy button's label and whether its
 * copy runs; the args of its details (and of its comments tab).
 */
data class ExploreDeepDiveTicketRow(
    val ticket: ExploreFeedTicket,
    val username: String,
    val userArgs: UserProfileArgData?,
    val selections: List<String>,
    val coefficient: String,
    val commentsLabel: String,
    val copiesLabel: String,
    val copyLabel: String,
    val isCopying: Boolean,
    val detailsArgs: SocialTicketDetailsPagerArgsData,
    val commentsArgs: SocialTicketDetailsPagerArgsData,
    val analyticsData: TicketAnalyticsData,
)

/**
 * The deep dive's list: its ticket rows, the text shown in their place when there are none (null
 * otherwise), and the social config's blocking-type switch as the mapper got it.
 */
data class ExploreDeepDiveUiState(
    val rows: List<ExploreDeepDiveTicketRow>,
    val emptyText: String?,
    val isBlockingTypeFeatureEnabled: Boolean,
)
