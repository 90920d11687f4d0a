package app.core.presentation

import timber.log.Timber

/** Error handlers of the stats presenters' streams: log the error, or drop it. */
object DefaultHandlers {
    val logError: (Throwable) -> Unit = { Timber.e(it) }
    val ignoreError: (Throwable) -> Unit = { Timber.d(it) }
}
