package app.coroutine

import app.sse.EventHolder
import com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stream's suspending step (the transformLatest of app.util.AppUtils.createChannelFlow: the
 * collector and a value), selected by [initialValue]; [left] and [right] are what the step works
 * with, [dummy] is unused.
 *
 * - 0: the jackpot feeds' step (app.social.feed.JackpotFeedsRepository): the value is a pair of
 *   a message of the [JackpotFeedsService] [right]'s stream and the stream's state (open or not);
 *   while the stream is open, it emits the message's jackpot states (a list of
 *   [ApiJackpotFeedsState]) of the jackpot [left] (a jackpot's id is its games category's id), or
 *   all of them when [left] is blank. Keep-alive messages (blank data) emit nothing.
 */
class OfferStreamSuspendLambda(
    private val dummy: Any?,
    private val left: Any?,
    private val right: Any?,
    private val initialValue: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?): Any? {
        when (initialValue) {
            0 -> {
                val (event, open) = value as Pair<*, *>
                val holder = event as EventHolder
                if (open == true && holder.json.isNotBlank()) {
                    val service = right as JackpotFeedsService
                    val categoryId = left as String
                    val states = service.gson.fromJson<List<ApiJackpotFeedsState>>(holder.json, JackpotFeedsStateListType().type)
                    (collector as FlowCollector<Any?>).emit(
                        states.filter { categoryId.isBlank() || it.jackpotId == categoryId },
                    )
                }
            }
            else -> throw IllegalStateException("OfferStreamSuspendLambda kind $initialValue is not a stream step")
        }
        return Unit
    }
}
