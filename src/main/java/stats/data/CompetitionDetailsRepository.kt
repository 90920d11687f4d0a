package stats.data

import app.stats.StatsApi
import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import io.reactivex.rxjava3.core.Single
import statsconfig.StatsConfig
import statsremote.StatsRemoteSource

/**
 * The tennis ranking tables of the statistics back end ([StatsApi.getTennisTables]), in the
 * language and region of the stats config that the API was built for.
 */
class CompetitionDetailsRepository(
    private val statsRemoteSource: StatsRemoteSource,
) {

    /**
     * The [type] (ATP or WTA) ranking table. The service answers one table a type and marks it as
     * singles or doubles ([TennisRankings.doubles]); an answer of the other kind than [isDoubles]
     * asks for fails, so the screen shows no rows rather than the wrong ranking.
     */
    fun createScreenOpenData(type: TennisTablesType, isDoubles: Boolean): Single<TennisRankings> =
        statsRemoteSource.api().flatMap { api: StatsApi ->
            val config = statsRemoteSource.config() as StatsConfig
            api.getTennisTables(config.languageId, config.regionId, type)
        }.map { rankings ->
            check(rankings.doubles == isDoubles) {
                "The ${type.name} table is ${if (rankings.doubles) "doubles" else "singles"}, not the one asked for"
            }
            rankings
        }
}
