package competitions

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.Cup
import config.ApiConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The competitions' cups from the stats service ([CupStatsApi]) at the stats service of the app's
 * config: the config (base URL, application variant, language) is the one that the stats back end
 * ([SoccerRepository]) was given last; the API is built again when its base URL changes. Every call
 * asks for protobuf.
 */
class CompetitionDataRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) : CompetitionDataManager {

    private val apis = StatsApiCache(okHttpClient, CupStatsApi::class.java)

    /** The cup of the competition [competitionKey] (its stats key, "br:competition:<id>"). */
    fun loadCompetitionByKey(competitionKey: String): Observable<Cup> =
        call { api, config -> api.getCupByKey(config.applicationVariant, config.languageCode, competitionKey) }

    /** The cup of the season [seasonId] of a competition, by the ids of its parts. */
    fun loadCompetition(
        sportId: Int,
        stageId: Int,
        tournamentTemplateId: Int,
        tournamentId: Int,
        seasonId: Int,
    ): Observable<Cup> = call { api, config ->
        api.getCup(config.applicationVariant, config.languageCode, sportId, stageId, tournamentTemplateId, tournamentId, seasonId)
    }

    /** Runs [request] with the API of the current config, once the first config is there. */
    private fun call(request: (CupStatsApi, ApiConfig) -> Single<Cup>): Observable<Cup> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                request(apis.apiFor(config.baseUrl), config)
            }
            .toObservable()
}
