package presentation

import timber.log.Timber

/** The error handlers that presenters use where an error needs nothing more than a log line. */
object DefaultHandlers {

    /** Logs the error; the screen keeps what it shows. */
    val errorHandler: (Throwable) -> Unit = { Timber.e(it) }
}
