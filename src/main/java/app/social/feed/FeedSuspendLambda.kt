package app.social.feed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * A flow's error step (the catch of YR.D_2: the collector and the error), selected by [kind];
 * [dummy] is unused.
 * - 0: the jackpot feeds' stream updates (JackpotFeedsRepository): the error is logged and nothing
 *   more is emitted, so the feeds keep the amounts they last had.
 */
class FeedSuspendLambda(
    private val kind: Int,
    private val dummy: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            0 -> Timber.e(error, "The jackpot feeds' updates stopped.")
            else -> throw IllegalStateException("FeedSuspendLambda kind $kind is not an error step", error)
        }
    }
}
