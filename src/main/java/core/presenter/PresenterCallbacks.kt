package core.presenter

import timber.log.Timber

/** The shared callbacks of the presenters' subscriptions. */
object PresenterCallbacks {
    /** Logs the error that ended a stream which has no error handling of its own. */
    @JvmField
    val onError: (Any?) -> Any? = { error ->
        Timber.e(error as? Throwable, "Stream failed")
        Unit
    }
}
