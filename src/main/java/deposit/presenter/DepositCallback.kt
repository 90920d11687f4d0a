package deposit.presenter

import app.async.CommonUtils
import app.config.BonusConfig
import app.rx.RxExtensions
import app.user.model.User
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.events.DepositEvent
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.asObservable
import snackbar.SnackbarMessage

/**
 * The deposit presenter's callbacks, selected by [mode]:
 * - 1: as a function, the config to the PaymentIQ flag's stream; as a consumer, a routed online
 *   deposit ([DepositRoute]): its payment page opens, or it is booked and the balance reloads;
 * - 2, 9, 10, 12: a failed pix submission, config read or deposit check: the error is shown;
 * - 3: the config: the screen starts on its method with the amounts of the args, the last
 *   deposits or the config's default;
 * - 4: the player: the screen closes when he signs out;
 * - 6: a deposit event from outside the app (the payment page's outcome).
 */
class DepositCallback(
    private val presenter: MoneyTransferDepositPresenter,
    private val mode: Int,
) : Consumer<Any>, Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        1 -> presenter.getPaymentIqFeatureFlagConfigUseCase.featureFlagProvider
            .getFeatureFlag("ops.paymentIQAsAlternative", PaymentIqFeatureFlagConfig::class.java, FeatureFlagProductKey.DEFAULT)
            .asObservable()
        else -> throw IllegalArgumentException("DepositCallback has no function mode $mode")
    }

    override fun accept(value: Any) {
        when (mode) {
            1 -> onRouted(value as DepositRoute)
            2, 9, 10, 12 -> MoneyTransferDepositPresenter.showDepositError(presenter, value as Throwable)
            3 -> applyConfig(value as BonusConfig)
            4 -> if ((value as User).isLoggedOut) presenter.view.closeScreen()
            6 -> onDepositEvent(value as DepositEvent)
            else -> throw IllegalArgumentException("DepositCallback has no mode $mode")
        }
    }

    private fun applyConfig(config: BonusConfig) {
        val preferences = presenter.userPreferencesManager
        val argsAmount = presenter.argsData.amount
        presenter.depositStore.update { state ->
            state.copy(
                type = if (config.pixDepositEnabled) MoneyTransferType.DEPOSIT_PIX else MoneyTransferType.DEPOSIT_ONLINE,
                onlineAmount = argsAmount ?: preferences.getLastDepositOnlineAmount() ?: config.defaultDepositAmount,
                paysafeAmount = argsAmount ?: preferences.getLastDepositPaysafeAmount() ?: config.defaultDepositAmount,
                pixAmount = argsAmount ?: preferences.getLastDepositPixAmount() ?: config.defaultDepositAmount,
            )
        }
    }

    private fun onRouted(route: DepositRoute) {
        val type = presenter.depositStore.currentState.type
        presenter.setLastAmountFor(route.amount, type)
        presenter.depositStore.showState(DepositStateChange.IDLE)
        val url = route.url
        if (url != null) {
            presenter.view.openPaymentPage(url, presenter.mapper.paymentPageTitle())
            return
        }
        // Booked at once: the new balance is loaded and the player told.
        presenter.analyticsEventLogger.logEvent(
            presenter.analyticsEventLogger.createParams(Pair("Amount", route.amount)),
            "Deposit_Success"
        )
        presenter.view.showSnackbarMessage(SnackbarMessage(message = presenter.mapper.depositSuccessLabel(route.amount)))
        refreshUser()
    }

    private fun onDepositEvent(event: DepositEvent) {
        presenter.depositStore.showState(DepositStateChange.IDLE)
        when (event.result) {
            DepositEvent.Result.COMPLETED -> {
                event.amount?.let { presenter.setLastAmountFor(it, event.transferType) }
                presenter.view.showSnackbarMessage(
                    SnackbarMessage(message = event.message ?: presenter.mapper.depositSuccessLabel(event.amount))
                )
                refreshUser()
            }
            DepositEvent.Result.FAILED -> presenter.view.showSnackbarMessage(
                SnackbarMessage(message = event.message ?: presenter.mapper.depositFailedLabel())
            )
            DepositEvent.Result.CANCELLED -> Unit
        }
    }

    private fun refreshUser() {
        val interactor = presenter.userInteractor
        CommonUtils.addDisposable(
            interactor.disposables,
            RxExtensions.subscribeQuietly(interactor.userService.refreshUser(0L, false))
        )
    }
}
