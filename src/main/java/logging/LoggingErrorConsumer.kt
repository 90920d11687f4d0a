package logging

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import uU.c_2

/**
 * The error callback of a subscription that has no error path of its own: the error is logged
 * (with its stack trace) through [logger], the log facade that the subscribing class uses, and
 * the stream ends. [site] numbers the subscription, so the log says which one failed.
 */
class LoggingErrorConsumer(
    val logger: Any,
    val site: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        when (val log = logger) {
            is c_2.Log -> log.i(error, "subscription $site failed")
            is Logger -> log.log(error)
            is Timber.Tree -> log.e(error, "subscription %d failed", site)
            else -> Timber.e(error, "subscription %d failed", site)
        }
    }
}
