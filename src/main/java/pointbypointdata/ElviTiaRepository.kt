package pointbypointdata

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.MatchDetail
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The general-sport matches from the stats service ([MatchDetailApi]) at the stats service of the
 * app's config: the config (base URL, application variant, language) is the one that the stats back
 * end ([SoccerRepository]) was given last; the API is built again when its base URL changes.
 */
class ElviTiaRepository(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, MatchDetailApi::class.java)

    /** The match [matchId] (its stats id, "sr:match:<id>"), once the first config is there. */
    fun fetchMatchDetail(matchId: String): Single<MatchDetail> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                apis.apiFor(config.baseUrl).getMatchDetail(config.applicationVariant, config.languageCode, matchId)
            }
}
