package shared

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/** A source of the live odds of events, by their ids; [unique]: one value per change only. */
interface LiveOddsSource {
    fun observe(eventIds: List<Any?>, unique: Boolean): Flow<Any>
}

/** A source that gives its current value and each change. */
interface ValueSource {
    fun observe(): Observable<Any>
}

/**
 * The live odds list's logic: the live events (by id), their odds ([oddsSource]), the odds display
 * settings and the current user; [combine] joins their latest values into the list's state.
 */
open class LiveOddsInteractor(
    private val eventsSource: (List<Long>) -> Observable<Any>,
    val oddsSource: LiveOddsSource,
    val settingsSource: ValueSource,
    val userSource: ValueSource,
) {
    fun observeEvents(eventIds: List<Long>): Observable<Any> = eventsSource(eventIds)

    fun combine(events: Any, odds: Any, settings: Any, user: Any): LiveOddsState = LiveOddsState(events, odds, settings, user)
}

/** The latest live events, odds, settings and user of the live odds list. */
data class LiveOddsState(val events: Any, val odds: Any, val settings: Any, val user: Any)
