package withdraw

import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.data.model.WithdrawalRequestData
import io.reactivex.rxjava3.functions.Consumer
import snackbar.SnackbarMessage

/**
 * The steps of the withdrawal [data] of [presenter], selected by [kind]: 0, the withdrawal check:
 * an eligible player within the limit has the request sent, any other is told no; 1, the back end
 * accepted it: the amount is remembered, the balance reloaded and the player told; 2, it failed.
 */
class WithdrawRequestConsumer(
    private val presenter: WithdrawPresenter,
    private val data: WithdrawalRequestData,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val eligibility = value as WithdrawalEligibilityData
                val maxAmount = eligibility.maxAmount
                if (eligibility.isEligible && (maxAmount == null || data.amount <= maxAmount)) {
                    presenter.stateStore.update { state -> state.copy(isLoading = true, isNotEligible = false, errorMessage = null) }
                    presenter.submitWithdrawal(data)
                } else {
                    presenter.stateStore.update { state -> state.copy(isLoading = false, isNotEligible = true) }
                }
            }
            1 -> {
                presenter.saveLastAmount(data.amount, moneyTransferTypeOf(data.type))
                presenter.stateStore.update { state -> state.copy(isLoading = false, isSubmitted = true, errorMessage = null) }
                presenter.getView().showSnackbarMessage(SnackbarMessage(message = presenter.mapper.successLabel(data.amount)))
                wx.g_2.n2((presenter.userInteractor.userManager as app.session.UserManagerImpl).refreshUser(0L, false))
                    .let { presenter.getCompositeDisposable().add(it) }
                presenter.observeEligibility()
            }
            2 -> WithdrawPresenterConsumer.showError(presenter, value as Throwable)
            else -> throw IllegalArgumentException("WithdrawRequestConsumer has no kind $kind")
        }
    }
}
