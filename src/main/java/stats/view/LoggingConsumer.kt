/*
 * Error handler for the previous-match lookup: it logs the throwable through Timber at error
 * level.
 */
package stats.view

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object LoggingConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error fetching previous match details")
    }
}
