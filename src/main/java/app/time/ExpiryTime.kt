package app.time

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The time against which promotions' progress is stamped (an in-progress promotion's accepted date). */
object ExpiryTime {

    /** The current moment, from the system clock. */
    @JvmStatic
    fun now(): Instant = Clock.System.now()
}
