package competitionapi

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The [TeamCompetitionsApi] at the stats service of the app's config: [getConfig] waits for the
 * config that the stats back end ([SoccerRepository]) was given last; [apiFor] builds the API for
 * its base URL (again when it changes).
 */
class TeamCompetitionsApiSource(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, TeamCompetitionsApi::class.java)

    fun getConfig(): Single<ApiConfig> =
        Single.wrap(statsRepository.apiObservable()).map { statsRepository.requireConfig() }

    fun apiFor(config: ApiConfig): TeamCompetitionsApi = apis.apiFor(config.baseUrl)
}
