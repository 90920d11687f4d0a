/*
 * Rx helpers for the team-details pipelines: an overview equality test, the five-way combiner and
 * a filter for loaded top players.
 */
package app.soccer.teamdetails

import com.peldeto.proto.soccer.TeamOverview
import appconfig.AppConfig
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate
import model.SeasonTopPlayers
import model.TeamOverviewDataWrapper
import result.DataResult
import result.LoadResult

object TeamOverviewHelper {
    /**
     * Overviews with the same next-match id count as equal even if other fields differ; two null
     * ids are also equal.
     */
    val TEAM_OVERVIEW_EQUALITY = BiPredicate<TeamOverview, TeamOverview> { old, new ->
        old?.nextMatch?.id == new?.nextMatch?.id
    }

    /**
     * Top players without data, when dataOrNull gives null, become an empty list; the other inputs
     * pass into the wrapper unchanged.
     */
    val TEAM_OVERVIEW_COMBINER = Function5<TeamOverview, LoadResult<Any>, LoadResult<List<SeasonTopPlayers>>, DataResult<Any>, AppConfig, TeamOverviewDataWrapper> { teamOverview, offerEvent, topPlayers, superStats, config ->
        TeamOverviewDataWrapper(teamOverview, offerEvent, topPlayers.dataOrNull() ?: emptyList(), superStats, config)
    }

    /**
     * Keeps only seasons whose result is loaded, dropping failed or pending ones.
     */
    val LOADED_DATA_FILTER = Predicate<SeasonTopPlayers> { seasonTopPlayers -> seasonTopPlayers.result.isLoaded() }
}
