package deposit.presenter

import app.flow.collect2.StateReducer
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * A state change of the deposit screen that takes [type]: kind 0, the player chose that method
 * (the refusal of another method is forgotten).
 */
class MoneyTransferTypeChange(
    private val type: MoneyTransferType,
    private val kind: Int,
) : StateReducer<DepositState> {

    override fun reduce(state: DepositState): DepositState = when (kind) {
        0 -> if (state.type == type) state else state.copy(type = type, isNotEligible = false)
        else -> throw IllegalArgumentException("MoneyTransferTypeChange has no kind $kind")
    }
}
