package app.analytics.session

import timber.log.Timber

/** The session analytics' log: errors and debug lines go to Timber. */
object Logger {

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun debug(message: String) {
        Timber.d(message)
    }
}
