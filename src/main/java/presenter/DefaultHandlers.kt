package presenter

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** The error handlers of the presenters' subscriptions where an error needs nothing but a log line. */
object DefaultHandlers {

    /** Logs the error; the screen keeps what it shows. */
    val errorHandler: (Throwable) -> Unit = { Timber.e(it) }

    /** Logs a failed single. */
    @JvmField
    val SINGLE: Consumer<Throwable> = Consumer { Timber.e(it) }

    /** Logs a failed stream (the stream ends). */
    @JvmField
    val OBSERVABLE: Consumer<Throwable> = Consumer { Timber.e(it) }
}
