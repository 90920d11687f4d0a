package logging

import io.reactivex.rxjava3.functions.Consumer

/**
 * The error callback of a subscription: logs the error through [logger] (uU.c_2's log), tagged
 * with [kind], the number of the subscription that failed.
 */
class ErrorLogger(
    val logger: uU.c_2.Log,
    val kind: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        logger.i(error, "subscription $kind failed")
    }
}
