/*
 * Input for the items mapper: match fields shared by every highlight, the highlight list, and the
 * base URL for thumbnails.
 */
package video.highlights2

import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.Highlight

data class VideoHighlightItemsMapperInputData(
    val matchId: String,
    val sportId: Int,
    val competitionId: String?,
    val team1Id: String?,
    val team2Id: String?,
    val matchState: MatchState,
    val videoHighlights: List<Highlight>,
    val staticImageUrl: String,
)
