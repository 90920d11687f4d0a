/*
 * Presents the deposit screen, keeping its UI state in depositStore and starting the deposit,
 * routing and PIX requests as RxJava chains whose disposables join compositeDisposable.
 * observeData combines the user, config, store and PaymentIQ flag streams into view items, listens
 * to deposit events and triggers a user refresh. onViewInitialized loads the config once for a
 * separate view callback. A deposit starts in saveLastAmount, which hands the config to
 * DepositStepConsumer, and that step calls routeDeposit. The PIX path goes through
 * DepositFlowConsumer into submitPixDeposit. The companion functions are static so these consumers
 * can call them with an explicit presenter.
 */
package deposit.presenter

import android.os.Bundle
import app.analytics.AppAnalyticsEventLogger as BaseAnalyticsLogger
import app.async.CommonUtils
import app.config.AccountConfigProvider
import app.config.BonusConfig
import errors.ErrorLoggingConsumer as ErrorHandler
import logging.Logger
import app.rx.RxExtensions
import app.session.PixDepositRequest
import app.session.SeonManager
import app.session.UserInteractor
import app.session.UserManager
import app.flow.collect2.StateStore
import app.ui.model.DialogData
import snackbar.SnackbarMessage
import app.view.ViewCallback
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.pref.UserPreferencesManager
import deposit.events.DepositEvents
import deposit.mapper.DepositLimitTextFactory
import deposit.paymentiq.PaymentIqFlagUseCase
import deposit.pix.SubmitPixDepositSuccess
import deposit.pix.SubmitPixDepositUseCase
import deposit.pix.model.PixDepositData
import deposit.routing.RouteFailureConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable

class MoneyTransferDepositPresenter(
    val argsData: DepositArgsData,
    val mapper: DepositLimitTextFactory,
    val userManager: UserManager,
    val userInteractor: UserInteractor,
    val userPreferencesManager: UserPreferencesManager,
    val configProvider: AccountConfigProvider,
    val depositEligibilityInteractor: DepositEligibilityInteractor,
    val seonManager: SeonManager,
    val analyticsEventLogger: BaseAnalyticsLogger,
    val submitPixDepositUseCase: SubmitPixDepositUseCase,
    val getPaymentIqFeatureFlagConfigUseCase: PaymentIqFlagUseCase,
) : BasePresenter<MoneyTransferDepositView>(), MoneyTransferDepositContract {

    /**
     * Writing to the store feeds the combineLatest in observeData, so the bound items are rebuilt
     * for the new type.
     */
    override fun onTransferTypeChanged(type: MoneyTransferType) {
        this.depositStore.showState(MoneyTransferTypeChange(type, 0))
    }

    var pendingDialog: DialogData? = null
    /**
     * Starts with DEPOSIT_ONLINE, zeroed numeric fields and false flags. It is also an observable
     * source in observeData and the object saved to and restored from the Bundle.
     */
    val depositStore = StateStore(
        DepositState(
            MoneyTransferType.DEPOSIT_ONLINE,
            0.0,
            0.0,
            0.0,
            false,
            false,
        )
    )
    var submitting: Boolean = false
    var lastStatus: BonusConfig? = null
    var pixDepositState: PixDepositData? = null

    init {
        // Runs on construction, so Deposit_Intent is logged once per presenter instance, before
        // any view work.
        analyticsEventLogger.logEvent(null, "Deposit_Intent")
    }

    override fun observeData() {
        val userUpdates = userManager.observeUser().doOnNext(DepositCallback(this, 4))
        val configUpdates = configProvider.getConfig()
        val paymentIqUpdates = SingleFlatMapObservable<BonusConfig, PaymentIqFeatureFlagConfig>(H_2(configProvider.getConfig()), DepositCallback(this, 1) as Function<BonusConfig, ObservableSource<PaymentIqFeatureFlagConfig>>)
        // combineLatest emits nothing until all four sources have emitted once, and after that it
        // emits again on every new value, including each store state change.
        val combined = Observable.combineLatest(
            userUpdates,
            configUpdates,
            depositStore,
            paymentIqUpdates,
            Identity.INSTANCE
        )
        // Mapping to items runs on the computation scheduler before the result reaches
        // view::bindItems.
        val mapped = combined.observeOn(Schedulers.computation()).map(DepositLimitMapper(mapper, 1))

        mapped.subscribeUi(onNext = view::bindItems)

        val compositeDisposable = compositeDisposable
        val disposable2 = A_2(DepositEvents.stream, DepositEventSelector.INSTANCE, 2)
            .observeOn(rxSchedulers.main).subscribeOn(rxSchedulers.io).subscribe(
                DepositCallback(this, 6),
                ErrorHandler(Logger.logger, 23)
            )
        CommonUtils.addDisposable(compositeDisposable, disposable2)
        val userInteractor = this.userInteractor
        // The refresh disposable goes into userInteractor.disposables instead of the presenter's
        // composite, so its lifetime is tied to that container.
        val refresh = userInteractor.userService.refreshUser(1500L, false)
        val disposable3 = RxExtensions.subscribeQuietly(refresh)
        CommonUtils.addDisposable(userInteractor.disposables, disposable3)
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        val compositeDisposable = compositeDisposable
        // The DepositCallback side effect runs on io once the config arrives, before mapping and
        // delivery to ViewCallback on main.
        val p0 =
            H_2(configProvider.getConfig())
                .observeOn(rxSchedulers.io)
                .doOnSuccess(DepositCallback(this, 3))

        val mapped0 = io.reactivex.rxjava3.internal.operators.single.j_2(p0, DepositLimitMapper(mapper, 0), 1)
        val observed0 = mapped0.observeOn(rxSchedulers.main).subscribeOn(rxSchedulers.io)
        val disposable2 = observed0.subscribe(
            ViewCallback(4, view),
            ErrorHandler(Logger.logger, 21)
        )
        CommonUtils.addDisposable(compositeDisposable, disposable2)
    }

    override fun restoreState(bundle: Bundle?) {
        // Only the store's state goes through the Bundle; the other presenter fields are not saved
        // or restored here.
        this.depositStore.restore(bundle)
    }

    override fun saveState(bundle: Bundle) {
        this.depositStore.save(bundle)
    }

    fun setLastAmountFor(amount: Double, type: MoneyTransferType) {
        // Only the online, paysafe and pix transfer types remember their last amount.
        when (type.ordinal) {
            0 -> {
                userPreferencesManager.setLastDepositOnlineAmount(amount)
                return
            }
            4 -> {
                userPreferencesManager.setLastDepositPaysafeAmount(amount)
                return
            }
            5 -> {
                userPreferencesManager.setLastDepositPixAmount(amount)
                return
            }
            else -> {}
        }
    }

    fun saveLastAmount(amount: Double, retry: Boolean, type: MoneyTransferType) {
        // Shows LOADING and logs Deposit_Attempt with the amount before the config is fetched. The
        // config then reaches a mode 1 DepositStepConsumer, which routes the deposit directly or
        // checks eligibility first.
        depositStore.showState(DepositStateChange.LOADING)
        analyticsEventLogger.logEvent(analyticsEventLogger.createParams(Pair("Amount", amount)), "Deposit_Attempt")
        val compositeDisposable = compositeDisposable
        val config = H_2(configProvider.getConfig())
        val withCallback = io.reactivex.rxjava3.internal.operators.single.e_2(config, DepositCallback(this, 9), 1)
        val withErrorHandler = io.reactivex.rxjava3.internal.operators.single.g_2(withCallback, RouteErrorHandler(this, 0), 1)
        val disposable = withErrorHandler.subscribe(
            DepositStepConsumer(this, amount, retry, type),
            ErrorHandler(Logger.logger, 26)
        )
        CommonUtils.addDisposable(compositeDisposable, disposable)
    }

    companion object {
        @JvmStatic
        fun showDepositError(presenter: MoneyTransferDepositPresenter, error: Throwable) {
            // Resets the store to IDLE first, so the loading state is cleared before the error's
            // message appears in the snackbar.
            presenter.depositStore.showState(DepositStateChange.IDLE)
            presenter.view.showSnackbarMessage(
                SnackbarMessage(
                    message = error.message,
                )
            )
        }

        @JvmStatic
        fun routeDeposit(presenter: MoneyTransferDepositPresenter, amount: Double, addFeeAtFirst: Boolean) {
            val compositeDisposable = presenter.compositeDisposable
            val useCase = presenter.getPaymentIqFeatureFlagConfigUseCase
            // Reads the ops.paymentIQAsAlternative flag as a PaymentIqFeatureFlagConfig for the
            // default product key; the flow is converted to an Observable for the Rx chain.
            val flagFlow = useCase.featureFlagProvider.getFeatureFlag(
                "ops.paymentIQAsAlternative",
                PaymentIqFeatureFlagConfig::class.java,
                FeatureFlagProductKey.DEFAULT
            )
            val flagSingle = H_2(flagFlow.asObservable())
            val flatMapSingle0 = io.reactivex.rxjava3.internal.operators.single.j_2(
                flagSingle,
                RouteStepOne(presenter, amount, addFeeAtFirst, 0),
                0
            )
            // The two RouteStepOne stages share the presenter, amount and addFeeAtFirst and differ
            // only in mode. The chain switches to main only after the second stage, so both
            // subscribers below run there.
            val flatMapSingle1 = io.reactivex.rxjava3.internal.operators.single.j_2(
                flatMapSingle0,
                RouteStepOne(presenter, amount, addFeeAtFirst, 1),
                1
            ).observeOn(presenter.rxSchedulers.main)
            val withErrorHandler = io.reactivex.rxjava3.internal.operators.single.g_2(
                flatMapSingle1,
                RouteErrorHandler(presenter, 2),
                0
            )
            // addFeeAtFirst is the retry flag passed down from DepositStepConsumer, and it reaches
            // the failure consumer as well.
            val disposable = withErrorHandler.subscribe(
                DepositCallback(presenter, 1),
                RouteFailureConsumer(presenter, addFeeAtFirst, 2)
            )
            CommonUtils.addDisposable(compositeDisposable, disposable)
        }

        @JvmStatic
        fun submitPixDeposit(presenter: MoneyTransferDepositPresenter, amount: Double) {
            val compositeDisposable = presenter.compositeDisposable
            val pixInteractor = presenter.submitPixDepositUseCase.pixInteractor
            val userService = pixInteractor.userService
            val session = userService.refreshSession()
            val request = PixDepositRequest(userService, amount)
            // The PIX request is chained after the session refresh with andThen, and the result is
            // then wrapped with session handling for the same user service.
            val afterSession = session.andThen(io.reactivex.rxjava3.internal.operators.single.b_2(request, 0))
            val handled = RxExtensions.withSessionHandling(afterSession, userService)
            // This success hook runs before the switch to main and is given the pixInteractor; the
            // subscriber below receives the presenter on main, while DepositCallback takes errors.
            val withSuccess = handled.doOnSuccess(SubmitPixDepositSuccess(amount, 0, pixInteractor))
            val observed = withSuccess.observeOn(presenter.rxSchedulers.main)
            val withErrorHandler = io.reactivex.rxjava3.internal.operators.single.g_2(
                observed,
                RouteErrorHandler(presenter, 3),
                0
            )
            val disposable = withErrorHandler.subscribe(
                SubmitPixDepositSuccess(amount, 1, presenter),
                DepositCallback(presenter, 2)
            )
            CommonUtils.addDisposable(compositeDisposable, disposable)
        }
    }
}
