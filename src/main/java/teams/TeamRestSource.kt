package teams

import app.di.WireConverterFactory
import app.soccer.SoccerRepository
import com.ixvavan.TeamStatistics
import config.ApiConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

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

    private val client: OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/protobuf").build())
        }
        .build()

    private var api: Pair<String, TeamStatisticsApi>? = null

    /** The API for the current config; waits for the first config. */
    fun restApi(): Single<TeamStatisticsApi> =
        Single.wrap(statsRepository.apiObservable()).map { apiFor(config().baseUrl) }

    fun getTeamStatistics(api: TeamStatisticsApi, teamId: String): Single<TeamStatistics> {
        val config = config()
        return api.getTeamStatistics(config.applicationVariant, config.languageCode, teamId)
    }

    private fun config(): ApiConfig = statsRepository.requireConfig()

    @Synchronized
    private fun apiFor(baseUrl: String): TeamStatisticsApi {
        api?.takeIf { it.first == baseUrl }?.let { return it.second }
        val created = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(WireConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TeamStatisticsApi::class.java)
        api = baseUrl to created
        return created
    }
}
