package callback

import withdraw.WithdrawPresenter

/**
 * A result handed back to the withdraw [presenter], selected by [kind]: 11, the player's account
 * after the ID check was started: his withdrawal check is read again.
 */
class PresenterCallback(
    private val kind: Int,
    private val presenter: WithdrawPresenter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            11 -> presenter.observeEligibility()
            else -> throw IllegalArgumentException("PresenterCallback has no kind $kind")
        }
    }
}
