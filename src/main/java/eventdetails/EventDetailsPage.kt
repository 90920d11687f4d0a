package eventdetails

import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/** One page of a match's details pager (its [pageType]) with its [title]. */
data class EventDetailsPage(
    val pageType: MatchDetailsPageType,
    val title: String = pageType.name,
)

/** The match as the analytics of the details pages name it: its stats ids and its offer event. */
data class EventDetails(
    val statsInfo: StatsInfo,
    val offerInfo: OfferInfo?,
) {
    data class StatsInfo(val matchId: String?, val sportId: String?)
    data class OfferInfo(val eventId: Long?)
}

/** The pages of a match's details pager for the match [details]. */
data class EventDetailsPageState(
    val details: EventDetails?,
    val pages: List<EventDetailsPage>,
)
