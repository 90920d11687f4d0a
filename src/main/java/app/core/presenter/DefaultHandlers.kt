package app.core.presenter

import timber.log.Timber

/** The error handlers that presenters give their subscriptions when an error only needs logging. */
object DefaultHandlers {
    /** A stream's error: logged. */
    val ON_ERROR: (Throwable) -> Unit = { Timber.e(it) }

    /** A single's error: logged. */
    val ON_SINGLE_ERROR: (Throwable) -> Unit = { Timber.e(it) }
}
