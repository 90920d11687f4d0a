/*
 * Coordinates the withdrawal screen by combining the user, withdrawal eligibility, account config
 * and local screen state into view updates, and by sending eligibility checks and withdrawal
 * requests to the user manager. observeData must run before these streams reach the view: it
 * starts the eligibility fetch that feeds eventSubject and subscribes to the betshop and polling
 * buses. Every subscription except the user refresh goes into the presenter's composite
 * disposable, so it ends with the presenter. Network work runs on the io scheduler, and anything
 * that touches the view is moved to the Android main thread first.
 */
package withdraw

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Maybe

import action.PendingAction

import analytics.AnalyticsLogger
import user.account.UserAccountTicketsObserver

import betshop.BetshopMapItem

import callback.PresenterCallback

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.rest.model.SeonMethodType
import com.norrivia.user.feature.betshop.model.BetshopMapArgsData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.pref.UserPreferencesManager

import app.config.AccountConfigProvider
import app.config.BonusConfig

import consumer.SubjectConsumer

import events.WithdrawEventBus

import function.PresenterFunction

import handler.BetshopSelectionHandler

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2

import logging.LoggingErrorConsumer

import mapper.WithdrawStateMapper

import mapping.PresenterMapper

import accountconfigsource.AccountConfigProviderImpl

import reducer.MoneyTransferTypeReducer

import app.review.InAppReviewProvider

import app.flow.collect2.StateStore

import app.session.SeonManager
import app.session.UserInteractor
import app.session.UserManager
import app.session.UserManagerImpl
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Several dependencies are cast to their concrete implementations further down, so a different
 * UserManager or AccountConfigProvider implementation will fail with a ClassCastException at those
 * call sites.
 */
class WithdrawPresenter(
    val mapper: WithdrawStateMapper,
    val userManager: UserManager,
    val userInteractor: UserInteractor,
    val userPreferencesManager: UserPreferencesManager,
    val configProvider: AccountConfigProvider,
    val seonManager: SeonManager,
    val analyticsEventLogger: AnalyticsLogger,
    val kycAnalyticsLogger: UserAccountTicketsObserver,
    val inAppReviewProvider: InAppReviewProvider,
) : BasePresenter<WithdrawContract.View>(),
    WithdrawContract.Presenter {

    /**
     * submitWithdrawal reads this for analytics; while it is null, a null account name is logged.
     */
    var selectedAccount: BonusConfig? = null
    var paused = false
    /**
     * observeData fetches betshops only while this is still null and a last betshop is stored in
     * preferences.
     */
    var betshops: List<*>? = null
    var selectedBetshopMap: BetshopMapItem? = null
    /**
     * A BehaviorSubject replays its latest value to late subscribers. combineLatest emits nothing
     * until every source has emitted, so the view state waits for the first eligibility result.
     */
    val eventSubject: BehaviorSubject<WithdrawalEligibilityData> = BehaviorSubject.create()
    var pendingAction: PendingAction? = null
    /**
     * The starting screen state has all amounts at 0.0, all flags false and the bank reference
     * state at DEFAULT. Reducers from the money-type methods replace it, and because the store is
     * also a combineLatest source, each update produces a new view state.
     */
    val stateStore = StateStore(
        WithdrawState(
            null,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            WithdrawBankAccountReferenceStateType.DEFAULT,
            false,
            null,
        ),
    )
    var requestId = ""

    init {
        // Runs once per presenter instance, so the intent event is logged each time the screen's
        // presenter is created.
        analyticsEventLogger.logEvent(null, "Withdrawal_WithdrawIntent")
    }

    /**
     * This when is an expression with no else, so every WithdrawalType needs a branch; for
     * example, BET_SHOP maps to AGENCY and ONLINE to SAFECHARGE.
     */
    fun toSeonMethodType(data: WithdrawalRequestData): SeonMethodType =
        when (data.type) {
            WithdrawalType.INSTANT -> SeonMethodType.INSTANT
            WithdrawalType.BET_SHOP -> SeonMethodType.AGENCY
            WithdrawalType.BANK_TRANSFER -> SeonMethodType.BANK
            WithdrawalType.PIX -> SeonMethodType.PIX
            WithdrawalType.ONLINE -> SeonMethodType.SAFECHARGE
            WithdrawalType.PAYSAFE -> SeonMethodType.PAYSAFE
        }

    override fun observeData() {
        // Called first so that the eligibility fetch starts filling eventSubject before the
        // combined stream below subscribes to it.
        observeEligibility()

        val userManagerImpl = userManager as UserManagerImpl
        val scheduler: Scheduler = Schedulers.io()
        val logger = uU.c_2.a

        val compositeDisposable = getCompositeDisposable()
        // The four sources are combined and post-processed on the io scheduler. Only the final
        // observeOn moves the result to the main thread before WithdrawViewConsumer touches the
        // view.
        val stateObservable = V_2(
            Observable.combineLatest(
                userManagerImpl.observeUser(),
                eventSubject,
                (configProvider as AccountConfigProviderImpl).observeConfig(),
                stateStore,
                WithdrawFunctions.stateCombiner,
            ).observeOn(scheduler),
            PresenterFunction(18, this),
            1,
        ).observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            stateObservable.subscribe(
                WithdrawViewConsumer(getView(), 1),
                LoggingErrorConsumer(logger, 8),
                Functions.EMPTY_ACTION,
            ),
        )

        // Betshop updates are mapped on the io scheduler and then delivered on the main thread.
        getCompositeDisposable().add(
            A_2(WithdrawEventBus.betshopUpdates.subscribeOn(scheduler), WithdrawFunctions.betshopMapper, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WithdrawPresenterConsumer(this, 10),
                    LoggingErrorConsumer(logger, 15),
                    Functions.EMPTY_ACTION,
                ),
        )

        // The map and polling updates subscribe and observe on the io scheduler, so their
        // consumers run off the main thread.
        getCompositeDisposable().add(
            WithdrawEventBus.betshopMapUpdates.subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(
                    WithdrawPresenterConsumer(this, 7),
                    LoggingErrorConsumer(logger, 12),
                    Functions.EMPTY_ACTION,
                ),
        )

        getCompositeDisposable().add(
            WithdrawEventBus.pollingUpdates.subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(
                    WithdrawPresenterConsumer(this, 5),
                    LoggingErrorConsumer(logger, 10),
                    Functions.EMPTY_ACTION,
                ),
        )

        val lastSelectedBetshop: WithdrawBetshop? = userPreferencesManager.getLastBetshopSelected()
        // The fetch is skipped when no betshop was saved before, or when betshops are already
        // loaded.
        if (lastSelectedBetshop != null && betshops == null) {
            getCompositeDisposable().add(
                io.reactivex.rxjava3.internal.operators.single.e_2(
                    userManagerImpl
                        .fetchBetshops()
                        .observeOn(getRxSchedulers().background),
                    BetshopSelectionHandler(this, 9, lastSelectedBetshop),
                    3,
                )
                    .o(getRxSchedulers().background)
                    .k(),
            )
        }

        // This is added to userInteractor's disposable rather than the presenter's, so disposing
        // the presenter does not stop the refresh.
        userInteractor.compositeDisposable.add(
            wx.g_2.n2((userInteractor.userManager as UserManagerImpl).refreshUser(1500L, false)),
        )
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        val compositeDisposable = getCompositeDisposable()
        val emptyConsumer = Functions.emptyConsumer<Any>()
        // Config values are mapped by PresenterMapper and then observed on the io scheduler, so
        // the side effect from WithdrawPresenterConsumer(this, 1) runs there.
        val configMaybe = UQ.g_2(
            H_2((configProvider as AccountConfigProviderImpl).observeConfig()),
            0,
            PresenterMapper(16, this),
        ).observeOn(Schedulers.io())
        // The mapper step and the second side-effect consumer run after observeOn moves to the
        // main thread, and that is where the view is updated.
        val mappedMaybe = UQ.d_2<BonusConfig, Any>(
            UQ.p_2(configMaybe, WithdrawPresenterConsumer(this, 1), emptyConsumer),
            PresenterFunction(17, mapper),
            2,
        ).observeOn(AndroidSchedulers.mainThread())
        val source: Maybe<Any> = UQ.p_2(mappedMaybe, WithdrawPresenterConsumer(this, 2), emptyConsumer)
        val observer = UQ.b_2(
            WithdrawViewConsumer(getView(), 0),
            LoggingErrorConsumer(uU.c_2.a, 7),
        )
        source.subscribe(observer)
        // The observer is added after subscribe, so it is disposed along with the presenter's
        // other subscriptions.
        compositeDisposable.add(observer)
    }

    fun observeEligibility() {
        val compositeDisposable = getCompositeDisposable()
        val eligibility = (userManager as UserManagerImpl)
            .fetchWithdrawalEligibility()
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(WithdrawalEligibilityData())
        compositeDisposable.add(
            eligibility.subscribe(
                SubjectConsumer(eventSubject, 5),
                LoggingErrorConsumer(uU.c_2.a, 6),
            ),
        )
    }

    /**
     * Eligibility is fetched again rather than read from eventSubject. On success the result
     * reaches WithdrawRequestConsumer together with the request data, and errors go to
     * WithdrawPresenterConsumer(this, 0).
     */
    fun validateWithdrawal(data: WithdrawalRequestData) {
        getCompositeDisposable().add(
            (userManager as UserManagerImpl)
                .fetchWithdrawalEligibility()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WithdrawRequestConsumer(this, data, 0),
                    WithdrawPresenterConsumer(this, 0),
                ),
        )
    }

    fun submitWithdrawal(data: WithdrawalRequestData) {
        // Analytics are logged before the request is sent, so failed and successful attempts are
        // counted alike.
        analyticsEventLogger.logWithdrawalRequest(data.type, selectedAccount?.name)

        // The success and error branches are both WithdrawRequestConsumer with the same request
        // data and differ only in the trailing tag.
        getCompositeDisposable().add(
            (userManager as UserManagerImpl)
                .requestWithdrawal(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WithdrawRequestConsumer(this, data, 1),
                    WithdrawRequestConsumer(this, data, 2),
                ),
        )
    }

    override fun onMoneyTypeSelected(type: MoneyTransferType) {
        // Both money-type methods reduce the same store with the same type, and only the reducer
        // tag differs between them.
        stateStore.update(MoneyTransferTypeReducer(type, 1))
    }

    fun dispatchMoneyType(type: MoneyTransferType) {
        stateStore.update(MoneyTransferTypeReducer(type, 2))
    }

    /**
     * The chosen transfer type is passed to the betshop map screen inside BetshopMapArgsData.
     */
    fun navigateToBetshopMap(type: MoneyTransferType) = getView().navigateTo(
        UserScreenType.BETSHOP_MAP,
        BetshopMapArgsData(type),
    )

    fun navigateToIdVerification() {
        // The value is set before observeAccountFeature runs, so the observer sees "withdrawal"
        // when it logs.
        kycAnalyticsLogger.value = "withdrawal"
        // The account-feature observer is started before navigation, so it is already running when
        // the verification screen opens.
        kycAnalyticsLogger.observeAccountFeature(userManager, configProvider, PresenterCallback(11, this))
        getView().navigateTo(UserScreenType.ID_VERIFICATION, null)
    }

    // Matched by ordinal: 6 instant, 7 online, 8 bank, 9 betshop, 10 paysafe, 11 pix
    fun saveLastAmount(
        amount: Double,
        selectedMoneyTransfer: MoneyTransferType,
    ) = when (selectedMoneyTransfer.ordinal) {
        // The mapping depends on enum declaration order, so reordering MoneyTransferType silently
        // redirects amounts. Any other ordinal, for example 0, matches else and saves nothing.
        7 -> userPreferencesManager.setLastWithdrawOnlineAmount(amount)
        6 -> userPreferencesManager.setLastWithdrawInstantAmount(amount)
        8 -> userPreferencesManager.setLastWithdrawBankAmount(amount)
        9 -> userPreferencesManager.setLastWithdrawBetshopAmount(amount)
        10 -> userPreferencesManager.setLastBrileVioAmount(amount)
        11 -> userPreferencesManager.setLastWithdrawPixAmount(amount)
        else -> Unit
    }
}
