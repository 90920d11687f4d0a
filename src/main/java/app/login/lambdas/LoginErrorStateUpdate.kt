package app.login.lambdas

import apierrors.ApiException
import com.norrivia.user.feature.login.model.LoginState

/**
 * A change of the login state, picked by [kind]: 0 ends the login with [error]'s message: the back
 * end's own message where it refused the login, the generic error label otherwise.
 */
class LoginErrorStateUpdate(
    private val presenter: LoginPresenter,
    private val kind: Int,
    private val error: Throwable,
) : (LoginState) -> LoginState {

    override fun invoke(state: LoginState): LoginState = when (kind) {
        0 -> {
            val mapper = presenter.mapper
            val serverMessage = (error as? ApiException)?.response?.message
            val message = if (serverMessage.isNullOrBlank()) mapper.getLabel("label_generic_error") else serverMessage
            state.copy(isLoading = false, errorMessage = message)
        }
        else -> throw IllegalArgumentException("No login state change of kind $kind")
    }
}
