/*
 * Maps each current-match result to the big visualisation info shown on a ticket. It computes the
 * streaming flags the same way as MatchBigVisualizationMapper. isLive instead comes from the
 * ticket's RenraNorInfo.
 */
package app.renranor

import result.DataResult
import app.ticket.RenraNorInfo
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketMatchBigVisualisationInfoData
import io.reactivex.rxjava3.functions.Function

internal class TicketVisualisationMapper(
    private val visualisationInfo: RenraNorInfo?,
    private val betRadarMatchId: Long?,
    private val hasVisualisation: Boolean,
) : Function<DataResult<*>, TicketMatchBigVisualisationInfoData> {

    override fun apply(currentMatchResult: DataResult<*>): TicketMatchBigVisualisationInfoData {
        // Data must be null or a MatchDetailsTvArgsData, or the cast throws ClassCastException.
        // Null data leaves matchId and type null.
        val data = currentMatchResult.data as MatchDetailsTvArgsData?
        val matchId: Long? = data
            ?.matchDetailsArgsData
            ?.matchInfo
            ?.betRadarMatchId

        val type: MatchDetailsTvType? = data?.matchDetailsType

        // A null info gives false. Otherwise live coverage and TV info availability must both be
        // true.
        val isLive: Boolean = visualisationInfo != null && visualisationInfo.isLiveCoverage && visualisationInfo.isTvInfoAvailable
        // Example: type STREAM with both ids 42 sets this flag, while type VISUALIZATION with both
        // ids 42 sets showingStreaming instead.
        val isStreamingAvailable: Boolean =
            type == MatchDetailsTvType.STREAM && matchId == betRadarMatchId
        val showingStreaming: Boolean =
            type == MatchDetailsTvType.VISUALIZATION && matchId == betRadarMatchId
        return TicketMatchBigVisualisationInfoData(
            hasVisualisation = hasVisualisation,
            showingStreaming = showingStreaming,
            isLive = isLive,
            isStreamingAvailable = isStreamingAvailable
        )
    }
}
