package presenter

import timber.log.Timber

/**
 * What a presenter does with the error of a stream it subscribed to: [SILENT] only logs it at
 * debug level (one-off calls whose failure the user need not see), [DEFAULT] logs it as an error.
 */
enum class ErrorHandling {
    SILENT,
    DEFAULT;

    fun handle(error: Throwable) {
        when (this) {
            SILENT -> Timber.d(error)
            DEFAULT -> Timber.e(error)
        }
    }
}
