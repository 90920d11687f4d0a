/*
 * Adapts a throwable-logging routine to the RxJava Consumer interface, with four shared instances
 * exposed as static fields through @JvmField so Java callers read them directly.
 */
package app.matchdetails

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger as AppLogger

// Logs every throwable it receives; kind only tells the shared instances apart.
class ErrorLogger(
    val kind: Int,
) : Consumer<Any> {

    fun logError(e: Throwable) {
        when (kind) {
            0 -> AppLogger.error(e)
            1 -> AppLogger.error(e)
            2 -> AppLogger.error(e)
            else -> AppLogger.error(e)
        }
    }

    /**
     * The argument is cast to Throwable whatever the kind, so passing any other object throws
     * ClassCastException before anything is logged.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> logError(t as Throwable)
            1 -> logError(t as Throwable)
            2 -> logError(t as Throwable)
            else -> logError(t as Throwable)
        }
    }

    companion object {
        @JvmField
        val loggerZero = ErrorLogger(0)

        @JvmField
        val loggerOne = ErrorLogger(1)

        @JvmField
        val loggerTwo = ErrorLogger(2)

        @JvmField
        val loggerThree = ErrorLogger(3)
    }
}
