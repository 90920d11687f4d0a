/*
 * Forwards a biometric login outcome to the presenter: kind 0 unpacks a user and optional flag
 * pair into handleLoginSuccess, and any other kind passes the throwable to handleLoginError.
 */
package app.login.lambdas

import app.user.model.SuperBetUser
import kotlin.Pair
import kotlin.jvm.internal.Lambda

class LoginResultHandler(
    private val presenter: LoginPresenter,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val (u, s) = p0 as Pair<*, *>
                presenter.handleLoginSuccess(u as SuperBetUser, s as Boolean?, true)
            }
            else -> presenter.handleLoginError(p0 as Throwable, isBiometricAuthOpen = true)
        }
    }
}
