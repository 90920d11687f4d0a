/*
 * A predicate over MatchEvent: mode 0 matches the event's sport id against the filter, and any
 * other mode checks the day window. A null criterion lets every event pass.
 */
package offer.feature.matchlist

import com.norrivia.offer.feature.match.models.LookupContext
import app.offer.odds.MatchEvent
import app.offer.odds.OfferUiUtils

class EventMatchFilter(
    private val filter: LookupContext,
    private val mode: Int
) : (MatchEvent) -> Boolean {

    override fun invoke(event: MatchEvent): Boolean = when (mode) {
        0 -> {
            // An event whose sport is null yields null, which never equals the id, so it is
            // rejected.
            filter.sportId?.let { sportId ->
                event.sport?.offerSportId == sportId.toInt()
            } ?: true
        }
        else -> {
            filter.date?.let { day ->
                OfferUiUtils.isWithinDayWindow(event, day)
            } ?: true
        }
    }
}
