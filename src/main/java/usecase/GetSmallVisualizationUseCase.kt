package usecase

import app.offer.odds.MatchEvent
import com.launchdarkly.sdk.android.T_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import offer.rest.OfferRestManager
import java.util.concurrent.TimeUnit

/** The offer event of a match platform id ("ax:match:42"), read again every poll. */
class VisualizationEventRepository(private val restManager: OfferRestManager) {

    fun observeMatch(matchPlatformId: String, pollSeconds: Long = POLL_SECONDS): Observable<MatchEvent> {
        val eventId = matchPlatformId.substringAfterLast(':')
        return Observable.interval(0, pollSeconds, TimeUnit.SECONDS)
            .concatMapSingle { rxSingle { HomeEventMapper.map(restManager.getEventById(eventId).data) } }
            .concatMapIterable { it.take(1) }
    }

    companion object {
        const val POLL_SECONDS = 15L
    }
}

/** A live match as its small visualization shows it: the teams, the score line and the minute. */
data class SmallVisualizationMatch(val eventId: String, val name: String?, val isLive: Boolean)

/** One frame of a small visualization: the match at one moment. */
data class SmallVisualizationFrame(val match: SmallVisualizationMatch, val time: Long)

/** Streams the frames of a match's small visualization from its first state on. */
class SmallVisualizationFactory(private val eventRepository: VisualizationEventRepository) {
    fun create(match: Single<Any>): Observable<Any> = match.flatMapObservable { first ->
        first as SmallVisualizationMatch
        eventRepository.observeMatch(T_2.p3("ax", "match", first.eventId))
            .map<Any> { SmallVisualizationFrame(SmallVisualizationMatch(it.id, it.name, it.isLive), System.currentTimeMillis()) }
            .startWithItem(SmallVisualizationFrame(first, System.currentTimeMillis()))
    }
}

/** The small visualizations of the live matches of the home list. */
class GetSmallVisualizationUseCase(
    val eventRepository: VisualizationEventRepository,
    val visualizationFactory: SmallVisualizationFactory,
) {
    fun toMatch(event: MatchEvent): SmallVisualizationMatch = SmallVisualizationMatch(event.id, event.name, event.isLive)
}
