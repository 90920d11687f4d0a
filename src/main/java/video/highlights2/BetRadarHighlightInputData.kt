/*
 * Holds one BetRadar highlight together with the match fields it belongs to.
 * VideoHighlightItemsMapper builds one of these for each highlight that has a BetRadar payload.
 */
package video.highlights2

import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.HighlightBetradar
import event.model.GcmUtils

data class BetRadarHighlightInputData(
    val matchId: String,
    val sportId: Int,
    val competitionId: String?,
    val team1Id: String?,
    val team2Id: String?,
    val matchState: MatchState,
    val staticImageUrl: String,
    val videoHighlight: HighlightBetradar,
) : GcmUtils() {
    /**
     * Replaces the generated form with one tagged "BetRadar" that lists every constructor field.
     */
    override fun toString(): String =
        "BetRadar(matchId=$matchId, sportId=$sportId, competitionId=$competitionId, team1Id=$team1Id, " +
            "team2Id=$team2Id, matchState=$matchState, staticImageUrl=$staticImageUrl, videoHighlight=$videoHighlight)"
}
