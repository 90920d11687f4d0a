/*
 * Serves match details for one match id through an expiring in-memory cache, backed by the stats
 * REST controller inherited from BaseCache. The request is wrapped so each emitted MatchDetail is
 * written into detailCache under the same id, and fetchCached receives that request together with
 * the forceRefresh flag.
 */
package app.match.cache

import com.ixvavan.Lineups
import com.ixvavan.MatchDetail
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import memcache.ExpiringCache
import repository.BaseCache
import statsrest.DetailFetchFunction
import statsrest.StatsRestController

/**
 * In-memory caches of up to 50 entries each with a 5-minute lifetime.
 */
class MatchDetailCache(statsRestManager: StatsRestController) : BaseCache(statsRestManager), MatchDetailSource {
    val detailCache = ExpiringCache<MatchDetail>(50, 5 * 60_000L)
    val lineupsCache = ExpiringCache<Lineups>(50, 5 * 60_000L)
    val incidentsCache = ExpiringCache<Any>(50, 5 * 60_000L)

    override fun observeMatchDetail(matchId: String, forceRefresh: Boolean): A_2<MatchDetail> {
        val api = statsRestManager
        // flatMap into the detail request, then store each successful result
        val request = j_2(api.matchDetailRequest(), DetailFetchFunction(1, api, matchId), 0)
        // Kind 0 sends values to the detailCache branch of CacheFillConsumer; lineupsCache is
        // filled only by other kinds.
        val cachedRequest = e_2(request, CacheFillConsumer(this, matchId, 0), 0)
        return detailCache.fetchCached(
            matchId,
            cachedRequest,
            forceRefresh
        )
    }
}
