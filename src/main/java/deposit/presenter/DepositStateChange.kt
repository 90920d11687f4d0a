package deposit.presenter

import app.flow.collect2.StateReducer
import com.norrivia.user.feature.money.deposit.model.DepositState

/**
 * The deposit screen's state changes that need no value: a deposit is being sent ([LOADING]), it
 * ended ([IDLE]), or the back end refused the player's deposit, by the general or the pix route.
 */
enum class DepositStateChange : StateReducer<DepositState> {
    LOADING,
    IDLE,
    DEPOSIT_NOT_ELIGIBLE,
    PIX_DEPOSIT_NOT_ELIGIBLE;

    override fun reduce(state: DepositState): DepositState = when (this) {
        LOADING -> state.copy(isLoading = true, isNotEligible = false)
        IDLE -> state.copy(isLoading = false)
        DEPOSIT_NOT_ELIGIBLE, PIX_DEPOSIT_NOT_ELIGIBLE -> state.copy(isLoading = false, isNotEligible = true)
    }
}
