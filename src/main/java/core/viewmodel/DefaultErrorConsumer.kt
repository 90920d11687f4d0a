package core.viewmodel

import timber.log.Timber

/** The error handler of a view model's subscriptions that have no error state to show: the error is logged. */
object DefaultErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
