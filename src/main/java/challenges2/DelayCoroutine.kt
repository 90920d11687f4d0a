/*
 * Suspends the caller for 500 milliseconds without blocking its thread.
 */
package challenges2

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun delayBriefly() {
    delay(500.milliseconds)
}
