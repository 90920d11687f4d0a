package challenges2

import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.EventMarketGroups

/**
 * [upstream]'s values mapped one by one; [mode] is the id of the call site and [argument] what
 * that mapping needs:
 * - 12: [argument] is a function applied to each value;
 * - 13: [argument] is a MatchEvent, and each value (its market groups, a list or null) becomes an
 *   [EventMarketGroups] of that event.
 */
class FlagMapper<T>(
    private val upstream: Flow<*>,
    private val argument: Any?,
    private val mode: Int,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            val mapped: Any? = when (mode) {
                12 -> (argument as (Any?) -> Any?).invoke(value)
                13 -> EventMarketGroups(argument as MatchEvent, value as List<MarketGroup>?)
                else -> throw IllegalArgumentException("FlagMapper has no mode $mode")
            }
            collector.emit(mapped as T)
        }
    }
}
