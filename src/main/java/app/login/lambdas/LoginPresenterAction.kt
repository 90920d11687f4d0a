package app.login.lambdas

import app.session.UserManagerImpl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The login screen's biometric steps, picked by [kind]:
 * - 0: a login from the biometric prompt failed: its kept credentials are dropped, so the prompt is
 *   not offered again with them.
 * - 1: the player authenticated in the biometric prompt: the kept credentials sign the player in,
 *   and the result is handled as a biometric login.
 */
class LoginPresenterAction(
    private val presenter: LoginPresenter,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val biometricManager = presenter.biometricAuthUiManager.biometricManager
        when (kind) {
            0 -> biometricManager.clearCredentials()
            1 -> {
                val credentials = biometricManager.storedCredentials() ?: return
                presenter.loginInProgress = true
                presenter.compositeDisposable.add(
                    (presenter.userManager as UserManagerImpl).login(credentials)
                        .flatMap { user -> LoginPresenter.resolveLicenseState(presenter, user) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { presenter.loginInProgress = false }
                        .subscribe(
                            { result -> LoginResultHandler(presenter, 0).invoke(result) },
                            { error -> LoginResultHandler(presenter, 1).invoke(error) },
                        ),
                )
            }
            else -> throw IllegalArgumentException("No login action of kind $kind")
        }
    }
}
