package logging

import io.reactivex.rxjava3.functions.Consumer
import uU.c_2

/** Logs a stream's error on [log]; [index] tells which stream it was (24: the see-all screen's games). */
class LoggingConsumer(
    private val log: c_2.Log,
    private val index: Int,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (index) {
            24 -> log.i(error, "See all games failed")
            else -> log.h(error)
        }
    }
}
