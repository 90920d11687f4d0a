package app.jackpot.mapping

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState
import jackpot.EmptyEvent
import jackpot.JackpotFeedResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped as [operation] says, the steps of the jackpot feeds' stream
 * (app.social.feed.JackpotFeedsRepository):
 * - 6: a message's jackpot states (a list of [ApiJackpotFeedsState]) by jackpot id (those without
 *   one left out);
 * - 7: the states so far ([EmptyEvent] before the first message, else a [JackpotFeedResponseState])
 *   as a [JackpotFeedResponseState] (an empty one before the first message).
 * Another operation throws IllegalArgumentException on the first value.
 */
class JackpotFeedsFlowMapper(
    private val source: Flow<*>,
    private val operation: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any = when (operation) {
        6 -> (value as List<*>).filterIsInstance<ApiJackpotFeedsState>()
            .mapNotNull { state -> state.jackpotId?.let { it to state } }
            .toMap()
        7 -> value as? JackpotFeedResponseState ?: (value as EmptyEvent).let { JackpotFeedResponseState() }
        else -> throw IllegalArgumentException("JackpotFeedsFlowMapper has no operation $operation")
    }
}
