package logging

import timber.log.Timber

/** The app-wide handler of errors that a stream or a call cannot handle itself: they are logged. */
object AppErrorHandler {

    /** Logs the errors that reach the app-wide handler. */
    class Logger {
        fun log(error: Throwable) {
            Timber.e(error)
        }
    }

    @JvmField
    val logger = Logger()
}
