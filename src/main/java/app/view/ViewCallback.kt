package app.view

import deposit.model.DepositHeaderUiModel
import deposit.presenter.MoneyTransferDepositView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a presenter's result to its [view], selected by [kind]: 4, the deposit screen's header
 * ([MoneyTransferDepositView.bindHeader]).
 */
class ViewCallback(
    private val kind: Int,
    private val view: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> (view as MoneyTransferDepositView).bindHeader(value as DepositHeaderUiModel)
            else -> throw IllegalArgumentException("ViewCallback has no kind $kind")
        }
    }
}
