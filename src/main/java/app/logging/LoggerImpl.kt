package app.logging

import timber.log.Timber

/** Logs the errors that end the app's streams. */
object LoggerImpl {

    @JvmStatic
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
