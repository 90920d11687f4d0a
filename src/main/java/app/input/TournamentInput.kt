package app.input

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Standings

/**
 * What the soccer head-to-head standings section is built from: the competition's [standings]
 * (null: none), the section's state ([headerState]: its home/away filter and the group of columns
 * shown), the page's match ([eventDetail], [matchId]) and whether the section is a preview
 * ([isPreview]: the table is not opened from it, and it ends with a report-a-problem row).
 */
data class TournamentInput(
    val standings: Standings?,
    val headerState: HeadToHeadTournamentState,
    val eventDetail: EventDetail,
    val matchId: String? = eventDetail.id,
    val isPreview: Boolean = false,
)
