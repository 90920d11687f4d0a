package consumers

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * Logs a subscription's failure through [logger]; [site] numbers the subscription so the log says
 * which one failed. The stream ends without telling the user.
 */
class LoggingConsumer(
    private val logger: Logger,
    private val site: Int,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logger.e(error, "subscription $site failed")
    }
}
