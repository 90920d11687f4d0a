package presentation

import timber.log.Timber

/** The error handlers that presenters use where an error needs nothing more than a log line. */
object DefaultHandlers {

    /** Logs the error; the screen keeps what it shows. */
    val errorHandler: (Throwable) -> Unit = { Timber.e(it) }

    /** Same as [errorHandler] (the start-conversation presenter's name). */
    val onError: (Throwable) -> Unit get() = errorHandler

    /** Logs a failed single that the screen can do without. */
    @JvmField
    val SINGLE_ERROR: io.reactivex.rxjava3.functions.Consumer<Throwable> = io.reactivex.rxjava3.functions.Consumer { Timber.e(it) }

    /** Logs a failed stream that the screen can do without. */
    @JvmField
    val OBSERVABLE_ERROR: io.reactivex.rxjava3.functions.Consumer<Throwable> = io.reactivex.rxjava3.functions.Consumer { Timber.e(it) }
}
