package soccerpages

import app.matchdetails.tv.MatchDetailsTvOverlay
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import eventdetails.EventDetailsPage
import eventdetails.EventDetailsPageState
import generalpages.GeneralMatchDetailsPagesMapper

/**
 * The match details pages under the match TV's player for soccer: stats, the lineups (with the
 * prematch formations when those are on) and the head-to-head.
 */
class SoccerMatchDetailsPagerMapper {
    fun map(overlay: MatchDetailsTvOverlay): EventDetailsPageState =
        EventDetailsPageState(
            details = GeneralMatchDetailsPagesMapper.eventDetails(overlay),
            pages = listOfNotNull(
                EventDetailsPage(MatchDetailsPageType.STATS, "Stats"),
                EventDetailsPage(MatchDetailsPageType.LINEUP, GeneralMatchDetailsPagesMapper.lineupTitle(overlay))
                    .takeIf { overlay.isFormationEnabled || overlay.isPrematchFormationEnabled },
                EventDetailsPage(MatchDetailsPageType.H2H, "H2H"),
            ),
        )
}
