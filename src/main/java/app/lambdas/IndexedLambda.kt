package app.lambdas

import app.ui.text.NapoleonLicensePresenter
import timber.log.Timber

/**
 * An error handler of a screen's stream, picked by [kind] for the [target] that set it up. Kind 7:
 * the licence screen's licences failed to load; the error is logged and the screen keeps its
 * last state.
 */
class IndexedLambda(val kind: Int, val target: Any?) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (kind) {
            7 -> Timber.e(error, "Licences of %s not loaded", (target as NapoleonLicensePresenter).argsData.licenseType)
            else -> Timber.e(error)
        }
    }
}
