/*
 * Fetches one player's stats for one match over REST and emits them as a single domain model. load
 * gets the API object from the holder's repository and awaits the Rx request. It then maps the
 * transport enums, the match header and the stat lists into SoccerPlayerMatchStats. Finally it
 * emits that model once to the given collector.
 */
package player.stats

import com.norrivia.stats.domain.model.common.EventState
import com.norrivia.stats.domain.model.soccer.player.SoccerPlayerEventDataType
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.PlayerMatchStatsResultType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx3.await
import player.stats.model.CategoryStats
import player.stats.model.SoccerPlayerMatchStats
import stats.common.LocalizedText
import stats.common.MatchTimestamp
import statsmapper.toDomain

internal class PlayerMatchStatsLoader(
    private val statsHolder: DorraNixHolder,
    private val playerId: String,
    private val matchId: String,
) {

    suspend fun load(collector: FlowCollector<SoccerPlayerMatchStats>) {
        // The API object is itself produced asynchronously, so the details request is chained with
        // flatMap and await suspends until it succeeds; an Rx error is thrown out of load and
        // nothing is emitted.
        val dto = statsHolder.dorraNixRestManager.restApi()
            .flatMap { api -> api.playerMatchDetails(playerId, matchId) }
            .await()

        val statsModel = SoccerPlayerMatchStats(
            type = when (dto.resultType) {
                PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_STATS_AVAILABLE ->
                    SoccerPlayerEventDataType.STATS_AVAILABLE

                PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_PLAYER_ON_BENCH ->
                    SoccerPlayerEventDataType.PLAYER_ON_BENCH

                PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA ->
                    SoccerPlayerEventDataType.NO_DATA
            },
            matchId = dto.match?.id ?: matchId,
            playerId = playerId,
            homeTeamName = dto.match?.team1?.name.orEmpty(),
            awayTeamName = dto.match?.team2?.name.orEmpty(),
            kickoffDate = dto.match?.matchDate?.toEpochMilli()?.let(::MatchTimestamp),
            state = when (dto.match?.matchState) {
                MatchState.MATCHSTATE_NOT_STARTED -> EventState.NOT_STARTED
                MatchState.MATCHSTATE_LIVE -> EventState.LIVE
                MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> EventState.FINISHED_OR_CANCELLED
                MatchState.MATCHSTATE_REMOVED -> EventState.REMOVED
                MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> EventState.TEMPORARILY_STOPPED
                MatchState.MATCHSTATE_UNKNOWN -> EventState.UNKNOWN
                // A missing match state is treated the same as MATCHSTATE_UNKNOWN.
                null -> EventState.UNKNOWN
            },
            featuredStats = dto.featuredStats.map { it.toDomain() },
            categories = dto.categories.map {
                // Category names are optional, so a null name yields a null title rather than
                // empty text.
                CategoryStats(
                    title = it.name?.let { text ->
                        LocalizedText(text.getVal(), text.args)
                    },
                    stats = it.stats.map { s -> s.toDomain() },
                )
            },
        )

        collector.emit(statsModel)
    }
}
