package base

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** The presenters' default stream callbacks. */
object DefaultConsumers {
    /** Logs a stream's error; the stream ends without crashing the app. */
    @JvmField
    val LOG_ERROR: Consumer<Throwable> = Consumer { error -> Timber.e(error) }
}
