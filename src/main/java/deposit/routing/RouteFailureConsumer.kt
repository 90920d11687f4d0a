package deposit.routing

import deposit.presenter.DepositStateChange
import deposit.presenter.MoneyTransferDepositPresenter
import io.reactivex.rxjava3.functions.Consumer
import snackbar.SnackbarMessage

/**
 * The failure of routing a deposit of [presenter] ([mode] 2: the online route): the loading ends and
 * the error is shown; on a first try ([retry] false) the message offers to try again with the
 * amount and method the screen holds.
 */
class RouteFailureConsumer(
    private val presenter: MoneyTransferDepositPresenter,
    private val retry: Boolean,
    private val mode: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        when (mode) {
            2 -> {
                if (retry) {
                    MoneyTransferDepositPresenter.showDepositError(presenter, error)
                    return
                }
                presenter.depositStore.showState(DepositStateChange.IDLE)
                val state = presenter.depositStore.currentState
                presenter.view.showSnackbarMessage(
                    SnackbarMessage(
                        message = error.message,
                        actionText = presenter.mapper.retryLabel(),
                        action = Runnable { presenter.saveLastAmount(state.amountFor(state.type), true, state.type) },
                    )
                )
            }
            else -> throw IllegalArgumentException("RouteFailureConsumer has no mode $mode")
        }
    }
}
