package app.accountunlock

import app.user.model.UsernameState
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.accountunlock.AccountUnlockActivity

/**
 * The presenter of the account unlock screen; [interactor] (an app.user.domain.UserInteractor)
 * gives the stored user name when an unlock link has expired.
 */
class AccountUnlockPresenter(
    val interactor: Any,
) : BasePresenter<Any>() {

    /** An expired link: the login opens with the stored user name, from where a new link is asked for. */
    fun onUsernameLoaded(state: UsernameState) {
        (view as AccountUnlockActivity).openLogin(state.username)
    }

    /** The stored user name could not be read: the screen closes. */
    fun onUsernameFailed(error: Throwable) {
        (view as AccountUnlockActivity).closeScreen()
    }
}
