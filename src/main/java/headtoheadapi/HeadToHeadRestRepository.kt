package headtoheadapi

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.HeadToHead
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The teams' head-to-head from the stats service ([HeadToHeadApi]) at the stats service of the
 * app's config: the config (base URL, application variant, language) is the one that the stats back
 * end ([SoccerRepository]) was given last; the API is built again when its base URL changes.
 */
class HeadToHeadRestRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) : HeadToHeadRepository {

    private val apis = StatsApiCache(okHttpClient, HeadToHeadApi::class.java)

    override fun getHeadToHead(team1Id: Int, team2Id: Int): Observable<HeadToHead> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                apis.apiFor(config.baseUrl)
                    .getHeadToHead(config.applicationVariant, config.languageCode, team1Id.toString(), team2Id.toString())
            }
            .toObservable()
}
