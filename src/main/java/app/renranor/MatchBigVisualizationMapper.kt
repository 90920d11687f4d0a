/*
 * Maps each current-match result to the big visualisation info for a match detail page. isLive
 * comes from the match context given at construction. The two streaming flags come from comparing
 * the result's TV type and bet radar id with the id supplied by the caller, and hasVisualisation
 * is passed through unchanged.
 */
package app.renranor

import app.match.pages.MatchContext
import result.DataResult
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsBigMatchVisualizationInfo
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import io.reactivex.rxjava3.functions.Function

internal class MatchBigVisualizationMapper(
    private val matchInfo: MatchContext,
    private val betRadarMatchId: Long?,
    private val hasVisualisation: Boolean,
) : Function<DataResult<*>, MatchDetailsBigMatchVisualizationInfo> {

    override fun apply(currentMatchResult: DataResult<*>): MatchDetailsBigMatchVisualizationInfo {
        // Data must be null or a MatchDetailsTvArgsData, or the cast throws ClassCastException.
        // Null data leaves matchId and type null.
        val data = currentMatchResult.data as MatchDetailsTvArgsData?
        val matchId: Long? = data
            ?.matchDetailsArgsData
            ?.matchInfo
            ?.betRadarMatchId

        val type: MatchDetailsTvType? = data?.matchDetailsType

        val isLive: Boolean =
            matchInfo.status == EventStatus.LIVE && matchInfo.hasMarkets
        // Example: type STREAM with matchId 42 and betRadarMatchId 42 sets this flag and leaves
        // showingStreaming false. A different id sets neither.
        val isStreamingAvailable: Boolean =
            type == MatchDetailsTvType.STREAM && matchId == betRadarMatchId
        val showingStreaming: Boolean =
            type == MatchDetailsTvType.VISUALIZATION && matchId == betRadarMatchId
        return MatchDetailsBigMatchVisualizationInfo(
            hasVisualisation = hasVisualisation,
            showingStreaming = showingStreaming,
            isLive = isLive,
            isStreamingAvailable = isStreamingAvailable
        )
    }
}
