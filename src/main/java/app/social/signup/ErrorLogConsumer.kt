/*
 * Rx error consumer that logs every throwable through Logger.logger.d. The three shared instances
 * differ only in id, and every id branch makes that same call.
 */
package app.social.signup

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

class ErrorLogConsumer(val id: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (id) {
            0 -> Logger.logger.d(t)
            1 -> Logger.logger.d(t)
            else -> Logger.logger.d(t)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_LOGGER = ErrorLogConsumer(0)

        @JvmField
        val SECOND_LOGGER = ErrorLogConsumer(1)

        @JvmField
        val THIRD_LOGGER = ErrorLogConsumer(2)
    }

}
