/*
 * Supplies two stateless callbacks: a consumer that logs each retry attempt and a predicate that
 * filters events by their payload.
 */
package app.social.rx

import app.sse.EventHolder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import logging.Logger
import retry.RetryAttempt

// Logs retried actions and lets through only events whose payload is not blank.
class RetryHandler : Consumer<Any>, Predicate<Any> {

    override fun accept(value: Any) {
        value as RetryAttempt
        Logger.logger.info("Action retried.")
    }

    override fun test(value: Any): Boolean {
        val holder = value as EventHolder
        // A payload made only of whitespace counts as blank and is dropped.
        return !holder.payload.isBlank()
    }

    companion object {
        @JvmField val RETRY_LOGGER = RetryHandler()
        @JvmField val NON_EMPTY_FILTER = RetryHandler()
    }
}
