package uU

import timber.log.Timber

/**
 * The app's log facade over Timber; [a] is the logger that every caller uses (messages, and the
 * errors that streams report).
 */
object c_2 {
    @JvmField
    val a: Log = Log()

    /** Logs through Timber's planted trees. */
    class Log {
        /** A debug message. */
        fun a(message: String) {
            Timber.d(message)
        }

        /** An error message without an exception. */
        fun c(message: String) {
            Timber.e(message)
        }

        /** An error, with its stack trace (none known: nothing is logged but the call). */
        fun d(error: Throwable?) {
            Timber.e(error)
        }

        /** An info message. */
        fun f(message: String) {
            Timber.i(message)
        }

        /** A warning about an error that was handled. */
        fun h(error: Throwable) {
            Timber.w(error)
        }

        /** An error with a message that says what failed. */
        fun i(error: Throwable, message: String) {
            Timber.e(error, message)
        }
    }
}
