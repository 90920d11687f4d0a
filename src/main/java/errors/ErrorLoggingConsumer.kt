package errors

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The error callback of a stream whose failure is not shown to the user: the error goes to
 * [logger] (logcat and Crashlytics). [mode] tells which stream it was: 4 the social profile's
 * notification subscription, 10 the deep-link resolver's AppsFlyer REST config.
 */
class ErrorLoggingConsumer(
    private val logger: Logger,
    private val mode: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        logger.e(
            error,
            when (mode) {
                4 -> "Social profile notification subscription failed"
                10 -> "AppsFlyer REST config failed"
                else -> null
            },
        )
    }
}
