package teams

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.TeamStatistics
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The stats service's team calls ([TeamStatisticsApi]) at the stats service of the app's config:
 * the config (base URL, application variant, language) is the one that the stats back end
 * ([SoccerRepository]) was given last; the API is built again when its base URL changes. Every
 * call asks for protobuf.
 */
class TeamRestSource(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, TeamStatisticsApi::class.java)

    /** The API for the current config; waits for the first config. */
    fun restApi(): Single<TeamStatisticsApi> =
        Single.wrap(statsRepository.apiObservable()).map { apis.apiFor(config().baseUrl) }

    fun getTeamStatistics(api: TeamStatisticsApi, teamId: String): Single<TeamStatistics> {
        val config = config()
        return api.getTeamStatistics(config.applicationVariant, config.languageCode, teamId)
    }

    private fun config(): ApiConfig = statsRepository.requireConfig()
}
