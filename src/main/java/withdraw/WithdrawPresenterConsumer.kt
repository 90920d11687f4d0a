package withdraw

import app.config.BonusConfig
import betshop.BetshopMapItem
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import snackbar.SnackbarMessage

/**
 * The withdraw [presenter]'s callbacks, selected by [kind]:
 * - 0: the withdrawal check failed: the error is shown;
 * - 1: the config: the screen starts on its first enabled method with the last amounts (or the
 *   config's defaults) and the last betshop;
 * - 2: the header is shown: a queued action runs;
 * - 5: a polling tick: the withdrawal check is read again;
 * - 7: the betshop last shown on the map;
 * - 10: a betshop picked for a withdrawal: it becomes the payout's betshop and is remembered.
 */
class WithdrawPresenterConsumer(
    private val presenter: WithdrawPresenter,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> showError(presenter, value as Throwable)
            1 -> applyConfig(value as BonusConfig)
            2 -> presenter.pendingAction?.let { action ->
                presenter.pendingAction = null
                action.run()
            }
            5 -> presenter.observeEligibility()
            7 -> presenter.selectedBetshopMap = value as BetshopMapItem
            10 -> {
                val item = value as BetshopMapItem
                presenter.userPreferencesManager.setLastBetshopSelected(item.betshop)
                presenter.stateStore.update { state ->
                    state.copy(type = item.type, betshop = item.betshop, isBetshopSelected = true, isBetshopListOpen = false)
                }
            }
            else -> throw IllegalArgumentException("WithdrawPresenterConsumer has no kind $kind")
        }
    }

    private fun applyConfig(config: BonusConfig) {
        presenter.selectedAccount = config
        val preferences = presenter.userPreferencesManager
        val lastBetshop = preferences.getLastBetshopSelected()
        presenter.stateStore.update { state ->
            state.copy(
                type = when {
                    config.instantWithdrawEnabled -> MoneyTransferType.WITHDRAW_INSTANT
                    config.betshopWithdrawEnabled -> MoneyTransferType.WITHDRAW_BETSHOP
                    config.pixWithdrawEnabled -> MoneyTransferType.WITHDRAW_PIX
                    else -> MoneyTransferType.WITHDRAW_BANK_TRANSFER
                },
                instantAmount = preferences.getLastWithdrawInstantAmount() ?: config.defaultInstantWithdrawAmount,
                betshopAmount = preferences.getLastWithdrawBetshopAmount() ?: config.defaultBetshopWithdrawAmount,
                bankAmount = preferences.getLastWithdrawBankAmount() ?: config.defaultBankWithdrawAmount,
                onlineAmount = preferences.getLastWithdrawOnlineAmount() ?: config.defaultOnlineWithdrawAmount,
                paysafeAmount = preferences.getLastBrileVioAmount() ?: config.defaultPaysafeWithdrawAmount,
                pixAmount = preferences.getLastWithdrawPixAmount() ?: config.defaultPixWithdrawAmount,
                betshop = state.betshop ?: lastBetshop,
                isBetshopSelected = state.isBetshopSelected || lastBetshop != null,
            )
        }
    }

    companion object {
        /** A failed withdrawal step of [presenter]: the loading ends and [error] is shown. */
        @JvmStatic
        fun showError(presenter: WithdrawPresenter, error: Throwable) {
            presenter.stateStore.update { state -> state.copy(isLoading = false, errorMessage = error.message) }
            presenter.getView().showSnackbarMessage(SnackbarMessage(message = error.message))
        }
    }
}
