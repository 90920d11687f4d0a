/*
 * Runs one of two no-argument login steps chosen by kind: kind 0 copies the current state's error
 * message into the error label, and any other kind performs the biometric login. That path logs
 * the Login_Biometrics_Method_Success event before any request starts, shows the progress view,
 * then fetches a session token and chains two further steps. It switches to the main scheduler and
 * hands the outcome to LoginResultHandler kinds 0 and 1.
 */
package app.login.lambdas

import android.view.View
import app.session.UserAccountFunction
import app.session.UserManagerImpl as UserAccountService
import com.norrivia.user.feature.login.model.LoginState
import databinding.LoginBinding
import kotlin.jvm.internal.Lambda
import sessiondata.SessionTokenSource
import views.setTextOrHide

class LoginStepAction(
    private val presenter: LoginPresenter,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Shows the current error message of the login state
                val view = presenter.view as LoginView
                val state = presenter.state.currentValue() as LoginState
                ((view as AdditionalDetailsUiModel).binding as LoginBinding?)?.let { binding -> binding.errorLabel.setTextOrHide(state.errorMessage) }
            }
            else -> {
                // Biometric login performed
                presenter.analyticsLogger.logFirebaseEvent(null, "Login_Biometrics_Method_Success")

                // The binding cast is nullable, so with no binding the progress view is simply
                // left unchanged.
                val binding = ((presenter.view as LoginView) as AdditionalDetailsUiModel).binding as LoginBinding?
                binding?.progressView?.setVisibility(View.VISIBLE)

                val userAccountService = presenter.userManager as UserAccountService
                // The two flatMap steps run in order on the token, and doFinally runs LoginAction
                // kind 0 once the chain ends, whether it succeeds or fails.
                val single = (userAccountService.sessionTokenSource as SessionTokenSource)
                    .fetchSessionToken()
                    .flatMap(UserAccountFunction(userAccountService, 13))
                    .flatMap(LoginFunction(presenter, 2))
                    .observeOn(presenter.rxSchedulers.main)
                    .doFinally(LoginAction(presenter, 0))

                with(presenter) {
                    single.subscribeUi(
                        onSuccess = LoginResultHandler(presenter, 0),
                        onError = LoginResultHandler(presenter, 1),
                    )
                }
            }
        }
    }
}
