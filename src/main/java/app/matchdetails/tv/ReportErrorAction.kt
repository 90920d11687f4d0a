package app.matchdetails.tv

import io.reactivex.rxjava3.functions.Consumer
import uU.c_2

/**
 * The error handler of a background stream: logs the stream's error through [log] with [source],
 * the number of the stream that failed (e.g. the cashout manager's user, service-status and ticket
 * polls), so the stream ends without crashing the app.
 */
class ReportErrorAction(
    private val log: c_2.Log,
    private val source: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        log.i(error, "Stream $source failed")
    }
}
