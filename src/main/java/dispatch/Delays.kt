package dispatch

import kotlin.time.Duration

/** The suspending waits of the screens' flows. */
object Delays {
    /** Suspends for [duration] (kotlinx.coroutines.delay). */
    suspend fun delay(duration: Duration) {
        kotlinx.coroutines.delay(duration)
    }
}
