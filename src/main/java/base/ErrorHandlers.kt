package base

import logging.Logger

/** The error handlers of the view models' subscriptions: each logs the error (to Crashlytics where set up). */
object ErrorHandlers {
    @JvmField
    val forSingle: (Throwable) -> Unit = { Logger.e(it) }

    @JvmField
    val forStream: (Throwable) -> Unit = { Logger.e(it) }

    @JvmField
    val errorHandler: (Throwable) -> Unit = { Logger.e(it) }
}
