/*
 * Full input for VideoHighlightsMapper: match ids and state, an availability flag, the highlights,
 * the base image URL, untyped report-problem statuses, and whether report-problem is enabled.
 */
package video.highlights2

import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.Highlight

data class VideoHighlightsMapperInputData(
    val matchId: String,
    val sportId: Int,
    val competitionId: String?,
    val team1Id: String?,
    val team2Id: String?,
    val matchState: MatchState,
    val isVideoHighlightsAvailable: Boolean,
    val videoHighlights: List<Highlight>,
    val staticImageUrl: String,
    val reportProblemStatuses: Map<Any, Any?>,
    val isReportProblemEnabled: Boolean,
)
