package app.accountunlock

import app.user.model.UsernameState

/**
 * A callback of [AccountUnlockPresenter]'s loads, picked by [kind]: 2 takes the loaded
 * [UsernameState], 3 the load's error.
 */
class AccountUnlockResultHandler(
    val presenter: AccountUnlockPresenter,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            2 -> presenter.onUsernameLoaded(result as UsernameState)
            3 -> presenter.onUsernameFailed(result as Throwable)
            else -> throw IllegalArgumentException("No account unlock result of kind $kind")
        }
    }
}
