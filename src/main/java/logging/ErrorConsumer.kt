package logging

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error callback of a subscription that only logs: the failure is written to [logger] (or to
 * Timber when none is given) together with the number of the subscription site that failed.
 */
class ErrorConsumer(
    val logger: Any?,
    val site: Int,
) : Consumer<Throwable> {

    /** Logs to Timber. */
    constructor(site: Int) : this(null, site)

    override fun accept(error: Throwable) {
        LoggingErrorConsumer(logger ?: Unit, site).accept(error)
    }
}
