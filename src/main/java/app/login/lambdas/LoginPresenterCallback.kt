package app.login.lambdas

import app.config.BonusConfig
import app.user.model.SuperBetUser
import app.user.model.UsernameState
import com.norrivia.user.data.biometric.BiometricConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The login screen's stream callbacks, picked by [kind]:
 * - 0, as a mapper: a player signed in elsewhere (LoginEventBus) becomes the pair of the player and
 *   whether the licence that the screen asks for is accepted; it runs on the io scheduler.
 *   As a consumer: the current user, reloaded after a locked-account answer without typed
 *   credentials; a player who is still signed in is shown the account-locked screen.
 * - 1, a consumer: such a pair finishes the screen as a successful login, on the main thread.
 * - 2, a consumer: the (account config, biometric config) pair, kept by the presenter.
 */
class LoginPresenterCallback(
    private val presenter: LoginPresenter,
    private val kind: Int,
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> LoginPresenter.resolveLicenseState(presenter, value as SuperBetUser).blockingGet()
        else -> throw IllegalArgumentException("No login mapper of kind $kind")
    }

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val user = value as? SuperBetUser ?: return
                presenter.navigateToAccountLocked(UsernameState(user.profile.username.orEmpty(), "", user.userId))
            }
            1 -> {
                val (user, isLicenseAccepted) = value as Pair<*, *>
                AndroidSchedulers.mainThread().scheduleDirect {
                    presenter.handleLoginSuccess(user as SuperBetUser, isLicenseAccepted as Boolean?, false)
                }
            }
            2 -> {
                val (accountConfig, biometricConfig) = value as Pair<*, *>
                presenter.accountConfig = accountConfig as BonusConfig
                presenter.biometricConfig = biometricConfig as BiometricConfig
            }
            else -> throw IllegalArgumentException("No login consumer of kind $kind")
        }
    }
}
