package teams

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.HeadToHead
import com.ixvavan.TeamStatistics
import headtoheadapi.HeadToHeadApi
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

    private val headToHeadApis = StatsApiCache(okHttpClient, HeadToHeadApi::class.java)

    /** The API for the current config; waits for the first config. */
    fun restApi(): Single<TeamStatisticsApi> =
        Single.wrap(statsRepository.apiObservable()).map { apis.apiFor(config().baseUrl) }

    fun getTeamStatistics(api: TeamStatisticsApi, teamId: String): Single<TeamStatistics> {
        val config = config()
        return api.getTeamStatistics(config.applicationVariant, config.languageCode, teamId)
    }

    /** Two teams' (two tennis players') head-to-head by their stats ids; waits for the first config. */
    fun headToHead(team1Id: String, team2Id: String): Single<HeadToHead> =
        Single.wrap(statsRepository.apiObservable()).flatMap {
            val config = config()
            headToHeadApis.apiFor(config.baseUrl).getHeadToHead(config.applicationVariant, config.languageCode, team1Id, team2Id)
        }

    private fun config(): ApiConfig = statsRepository.requireConfig()
}
