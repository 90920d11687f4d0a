package statsrest

import app.di.StatsApiCache
import app.soccer.SoccerRepository
import com.ixvavan.MatchDetail
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import pointbypointdata.MatchDetailApi

/**
 * The general-sport calls of the stats service (app.match.cache.MatchDetailCache): at the stats
 * service that the soccer repository is configured for ([SoccerRepository.requireConfig]: its
 * base URL, application variant and language), a match by its stats id ([getMatchDetail],
 * [MatchDetailApi]). [matchDetailRequest] emits that config once it is known, which a fetch
 * ([DetailFetchFunction]) then uses.
 */
class StatsRestController(
    private val repository: SoccerRepository,
    okHttpClient: OkHttpClient,
) {

    private val apis = StatsApiCache(okHttpClient, MatchDetailApi::class.java)

    /** The stats service's config, once the remote config has given it. */
    fun matchDetailRequest(): Single<Any> =
        Single.wrap(repository.apiObservable()).map { repository.requireConfig() }

    /** The match [matchId] ("br:match:<id>") with its scores, statistics and events. */
    fun getMatchDetail(matchId: String): Single<MatchDetail> {
        val config = repository.requireConfig()
        return apis.apiFor(config.baseUrl).getMatchDetail(config.applicationVariant, config.languageCode, matchId)
    }
}
