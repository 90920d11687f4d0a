package errorlambdas

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Error callback of the background subscriptions that must not crash the app: the error is logged
 * through [forest] and the subscription ends. [kind] names the subscription, so that the log tells
 * which one failed.
 */
class ErrorLoggers(val forest: Timber.Forest, val kind: Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        forest.e(error, "Background subscription %d failed", kind)
    }
}
