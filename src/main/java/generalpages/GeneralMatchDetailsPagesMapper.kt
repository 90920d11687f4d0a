/*
 * Builds the details page state under the match TV player for a general sport. The stats page
 * always comes first, and the lineups page follows only when formations are enabled. The lineups
 * tab's title depends on the overlay's alternative-title flag.
 */
package generalpages

import app.matchdetails.tv.MatchDetailsTvOverlay
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import eventdetails.EventDetails
import eventdetails.EventDetailsPage
import eventdetails.EventDetailsPageState

/** The match details pages under the match TV's player for a general sport: stats, then the lineups. */
class GeneralMatchDetailsPagesMapper {
    /**
     * The list order is the page order. takeIf yields null when formations are off, and
     * listOfNotNull then drops that page.
     */
    fun map(overlay: MatchDetailsTvOverlay): EventDetailsPageState =
        EventDetailsPageState(
            details = eventDetails(overlay),
            pages = listOfNotNull(
                EventDetailsPage(MatchDetailsPageType.STATS, "Stats"),
                EventDetailsPage(MatchDetailsPageType.LINEUP, lineupTitle(overlay))
                    .takeIf { overlay.isFormationEnabled },
            ),
        )

    companion object {
        // Returns "Formations" when the alternative title is set, otherwise "Lineups".
        fun lineupTitle(overlay: MatchDetailsTvOverlay): String =
            if (overlay.isLineupAlternativeTitle) "Formations" else "Lineups"

        // Only the sport id from the overlay's context is filled in; the match id and the offer
        // info stay null.
        fun eventDetails(overlay: MatchDetailsTvOverlay): EventDetails =
            EventDetails(
                statsInfo = EventDetails.StatsInfo(matchId = null, sportId = overlay.context.sport),
                offerInfo = null,
            )
    }
}
