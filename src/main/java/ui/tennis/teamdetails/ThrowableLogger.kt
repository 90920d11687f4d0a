/*
 * Rx error consumer that logs each throwable through Logger.d and does nothing else.
 */
package ui.tennis.teamdetails

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.d(t)
    }
}
