package ticker

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Ticks for periodic work. */
class TickerUtil {
    /** Emits once every [delayMillis] milliseconds, the first time after one full interval, until cancelled. */
    fun tickerFlow(delayMillis: Long): Flow<Unit> = flow {
        while (true) {
            delay(delayMillis)
            emit(Unit)
        }
    }
}
