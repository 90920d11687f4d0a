package reducer

import app.flow.collect2.StateReducer
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState

/**
 * The withdraw screen's choice of the method [type], by [kind]: 1, the player chose it (a refusal
 * or error of another method is forgotten); 2, the screen moved to it (a finished request is
 * forgotten as well, so a new one can start).
 */
class MoneyTransferTypeReducer(
    private val type: MoneyTransferType,
    private val kind: Int,
) : StateReducer<WithdrawState> {

    override fun reduce(state: WithdrawState): WithdrawState = when (kind) {
        1 -> state.copy(type = type, isNotEligible = false, errorMessage = null)
        2 -> state.copy(type = type, isNotEligible = false, isSubmitted = false, errorMessage = null)
        else -> throw IllegalArgumentException("MoneyTransferTypeReducer has no kind $kind")
    }
}
