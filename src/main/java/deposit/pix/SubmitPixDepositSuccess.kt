package deposit.pix

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.pix.model.PixDepositData
import deposit.presenter.DepositStateChange
import deposit.presenter.MoneyTransferDepositPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * The answer to a pix deposit of [amount]; [mode] tells what [target] is: 0, the
 * [PixDepositInteractor], which keeps the charge; 1, the [MoneyTransferDepositPresenter], which
 * remembers the amount, ends the loading and shows the charge.
 */
class SubmitPixDepositSuccess(
    private val amount: Double,
    private val mode: Int,
    private val target: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val data = value as PixDepositData
        when (mode) {
            0 -> (target as PixDepositInteractor).onDepositCreated(amount, data)
            else -> {
                val presenter = target as MoneyTransferDepositPresenter
                presenter.pixDepositState = data
                presenter.setLastAmountFor(amount, MoneyTransferType.DEPOSIT_PIX)
                presenter.depositStore.showState(DepositStateChange.IDLE)
                presenter.view.showPixDeposit(data)
            }
        }
    }
}
