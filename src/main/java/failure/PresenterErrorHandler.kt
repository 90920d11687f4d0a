package failure

import timber.log.Timber

/**
 * What a presenter does with an error of one of its streams, picked by [kind] (28: the profile's
 * ticket feed): the error is logged and the screen keeps what it shows.
 */
class PresenterErrorHandler(
    private val kind: Int,
    private val presenter: Any,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error, "Stream %d of %s failed", kind, presenter.javaClass.simpleName)
    }
}
