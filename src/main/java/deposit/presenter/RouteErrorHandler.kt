package deposit.presenter

import io.reactivex.rxjava3.functions.Action

/**
 * Runs when a deposit step of [presenter] ends, whether it succeeded or failed ([mode] tells which
 * step: 0 the config read, 2 the online route, 3 the pix submission): no deposit is being sent any
 * more.
 */
class RouteErrorHandler(
    private val presenter: MoneyTransferDepositPresenter,
    private val mode: Int,
) : Action {

    override fun run() {
        when (mode) {
            0, 2, 3 -> presenter.submitting = false
            else -> throw IllegalArgumentException("RouteErrorHandler has no mode $mode")
        }
    }
}
