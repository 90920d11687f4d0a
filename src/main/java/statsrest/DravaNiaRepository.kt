package statsrest

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.CompetitionMatches
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The general-sport competition data of the stats service (≈DravaNia, a competition's season) at
 * the stats service of the app's config: the config (base URL, application variant, language) is
 * the one that the stats back end ([SoccerRepository]) was given last ([getApiConfig]); the API
 * ([CompetitionResultsApi]) is built again when its base URL changes. Every call asks for protobuf.
 */
class DravaNiaRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, CompetitionResultsApi::class.java)

    /** The stats config, once the stats back end has its first one (the current one when it already has). */
    fun getApiConfig(): Single<ApiConfig> =
        Single.wrap(statsRepository.apiObservable()).map { statsRepository.requireConfig() }

    /**
     * The played matches of the season [seasonId] of a competition of the sport [sportId] (stats
     * ids), page [page] (0 first), from the stats service that [config] names.
     */
    fun getSeasonResults(config: ApiConfig, sportId: String, seasonId: String, page: Int): Single<CompetitionMatches> =
        apis.apiFor(config.baseUrl).getSeasonResults(config.applicationVariant, config.languageCode, sportId, seasonId, page)

    /** The details of the team (a tennis player) [teamId] (the number of its stats id) from the stats service that [config] names. */
    fun getTeamDetails(config: ApiConfig, teamId: String): Single<com.ixvavan.TeamDetails> =
        apis.apiFor(config.baseUrl).getTeamDetails(config.applicationVariant, config.languageCode, teamId)

    /**
     * The [type] (ATP or WTA) ranking table, singles or doubles ([isDoubles]); an answer of the
     * other kind fails, so no wrong ranking is shown.
     */
    fun getTennisRankings(type: com.norrivia.stats.data.model.TennisTablesType, isDoubles: Boolean): Single<com.ixvavan.TennisRankings> =
        getApiConfig().flatMap { config ->
            apis.apiFor(config.baseUrl).getTennisTables(config.applicationVariant, config.languageCode, type, isDoubles)
        }.map { rankings ->
            check(rankings.doubles == isDoubles) { "The ${type.name} table is not the one asked for" }
            rankings
        }
}
