package playerodds

import io.reactivex.rxjava3.core.Observable

/**
 * Where the sports tab gets the top player odds of a sport. The stats service has them
 * (SoccerApi.fetchTopPlayerOdds, for soccer); it gives an empty [TopPlayerOddsData] for a sport
 * without them, so the tab's combined state still builds.
 */
fun interface OfferTopPlayerOddsProvider {
    operator fun invoke(sportId: Int): Observable<TopPlayerOddsData>
}
