/*
 * Drives the login screen, logging a login_start event when the presenter is constructed.
 * observeData combines the account config and biometric config streams and keeps one login-event
 * bus subscription alive until destroy. onViewInitialized loads view data on the io scheduler and
 * binds a biometric prompt to the hosting fragment. The two error and success handlers log
 * analytics using the accountConfig and biometricConfig fields, then update state or navigate.
 * resolveLicenseState pairs a user with the Napoleon licence check, or with null when no licence
 * type was passed in the args.
 */
package app.login.lambdas

import app.config.AccountConfigProvider
import app.config.BonusConfig
import accountconfigsource.AccountConfigProviderImpl
import analytics.AccountAnalyticsLogger
import analyticsevents.AnalyticsEvent
import androidx.fragment.app.Fragment
import apierrors.ApiException
import bR.a_2
import app.biometric.BiometricAuthUiManager
import biometricauth.BiometricStateCheck
import biometricprompt.BiometricAuthHandler
import callables.PresenterCallable
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventSubType
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.data.biometric.BiometricConfig
import com.norrivia.user.feature.accountlocked.model.AccountLockedArgsData
import com.norrivia.user.feature.login.model.LoginArgsData
import com.norrivia.user.feature.login.model.LoginState
import com.norrivia.user.navigation.UserScreenType
import app.async.CommonUtils
import logging.LoggingErrorConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import loginevents.LoginEventBus
import mapping.LoginMapper
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import navigation.Navigator
import rxinterop.SingleConversions
import screens.ScreenView
import app.flow.collect2.StateStore
import uU.c_2
import app.session.UserManager
import app.session.UserManagerImpl
import usermanager.UserResultMapper
import app.user.model.SuperBetUser
import app.user.model.UsernameState
import app.bonus.ui2.AppUtils
import viewactions.ViewAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

class LoginPresenter(
    val argsData: LoginArgsData,
    val mapper: LoginMapper,
    val userManager: UserManager,
    val analyticsEventLogger: AccountAnalyticsLogger,
    val biometricAuthUiManager: BiometricAuthUiManager,
    val userFeatureAccountConfigProvider: AccountConfigProvider,
    val isNapoleonLicenceAcceptedUseCase: IsNapoleonLicenceAcceptedUseCase,
) : BasePresenter<LoginView>(),
    LoginActions {
    /**
     * Every read goes through a safe call, so while this is null analytics receive null flags and
     * the account-reopen branch in handleLoginError is skipped, because null == true is false.
     */
    var accountConfig: BonusConfig? = null
    /**
     * Handed to both analytics calls as is, so it may be logged as null.
     */
    var biometricConfig: BiometricConfig? = null
    var loginInProgress = false
    /**
     * Starts as LoginState(false, null); handleLoginError changes it only through
     * LoginErrorStateUpdate.
     */
    val state = StateStore(LoginState(false, null))
    /**
     * Held outside compositeDisposable so that the null check in observeData can stop a second bus
     * subscription when observeData runs again.
     */
    private var loginEventsDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    init {
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                "login_start",
                MParticleEventType.CUSTOM,
                MParticleEventSubType.NAVIGATION
            )
        )
    }

    override fun observeData() {
        // The cast throws ClassCastException if the provider is any other AccountConfigProvider
        // implementation.
        val accountConfigs = (userFeatureAccountConfigProvider as AccountConfigProviderImpl).observeAccountConfig()
        val biometricConfigs = biometricAuthUiManager.biometricManager.observeBiometricConfig()
        // combineLatest emits nothing until both sources have emitted at least once. After that it
        // emits on every new value from either source, using the latest value of the other.
        val configs = Observable.combineLatest(accountConfigs, biometricConfigs, a_2.c)

        ObservableDoOnEach(configs, LoginPresenterCallback(this, 2), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
            .subscribeUi(onNext = ObserveDataCallback.INSTANCE)

        // Login bus events are both subscribed and observed on the io scheduler, off the main
        // thread.
        // Subscribed once and kept while paused (logins end on other screens); disposed in destroy.
        if (loginEventsDisposable == null) {
            val loginEvents = LoginEventBus.events.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.io)
            val handledEvents = V_2(loginEvents, LoginPresenterCallback(this, 0), 1)
            loginEventsDisposable = ObservableDoOnEach(handledEvents, LoginPresenterCallback(this, 1), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
        }
    }

    override fun destroy() {
        // The safe call covers a presenter whose observeData never ran, so nothing was subscribed.
        loginEventsDisposable?.dispose()
        super.destroy()
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        // The callable runs on an io thread. Its result goes to a consumer built from the view,
        // and errors go to the logging consumer. The disposable joins compositeDisposable, so it
        // is cleared with the presenter's other work.
        val viewData = io.reactivex.rxjava3.internal.operators.single.a_2(1, PresenterCallable(6, this))
            .subscribeOn(Schedulers.io())
        val disposable = viewData.subscribe(SQ.l_2(2, view), LoggingErrorConsumer(c_2.a, 16))
        AppUtils.addDisposable(compositeDisposable, disposable)

        // The biometric prompt needs a Fragment host, so this cast throws if the view is not one.
        val fragment = view as Fragment
        val onSuccess = LoginPresenterAction(this, 1)
        val onError = analyticsEventLogger::logLoginBiometricMethodError
        val uiManager = biometricAuthUiManager

        // Biometric login prompt bound to the hosting fragment
        val biometricState = H_2(uiManager.biometricManager.observeBiometricConfig())
        val checkedState = UQ.g_2(biometricState, 0, BiometricStateCheck.INSTANCE)
            .observeOn(uiManager.schedulers.main)
        val prompted = UQ.p_2(
            checkedState,
            BiometricAuthHandler(uiManager, fragment, onSuccess, onError, 2),
            Functions.emptyConsumer()
        )
        SQ.f_2(10, prompted).subscribeUi(onSuccess = BiometricLoginCallback.INSTANCE)
    }

    /**
     * Logs the error first. An ApiException whose response reports a locked account either reloads
     * the user or opens the locked screen. A closed account with reopen enabled goes to
     * ACCOUNT_REOPEN. Every other case stores the error in state.
     */
    fun handleLoginError(
        throwable: Throwable,
        usernameState: UsernameState? = null,
        isBiometricAuthOpen: Boolean = false,
    ) {
        analyticsEventLogger.logLoginError(
            throwable,
            isBiometricAuthOpen,
            accountConfig?.napoleonEnabled,
            biometricConfig
        )

        CommonUtils.invokeIf(LoginPresenterAction(this, 0), isBiometricAuthOpen)

        // Only ApiException carries a response to inspect; any other throwable falls through to
        // the plain state update below.
        if (throwable is ApiException) {
            val response = throwable.response
            if (response.isAccountLocked()) {
                state.update(LoginErrorStateUpdate(this, 0, throwable))
                // Without entered credentials the current user is reloaded instead of opening the locked screen
                if (usernameState == null) {
                    val disposable = (userManager as UserManagerImpl).accountManager.loadCurrentUser()
                        .subscribe(LoginPresenterCallback(this, 0), LoggingErrorConsumer(c_2.a, 17))
                    AppUtils.addDisposable(compositeDisposable, disposable)
                } else {
                    navigateToAccountLocked(usernameState)
                }
            } else {
                // Example: a closed account with accountReopenEnabled true navigates and returns
                // before the state update. With the flag false or the config null, it reaches the
                // update below instead.
                if (response.isAccountClosed() && accountConfig?.accountReopenEnabled == true) {
                    (view as Navigator).navigateTo(UserScreenType.ACCOUNT_REOPEN, null)
                    return
                }
                state.update(LoginErrorStateUpdate(this, 0, throwable))
            }
        } else {
            state.update(LoginErrorStateUpdate(this, 0, throwable))
        }
    }

    /**
     * The username is trimmed and the password is passed unchanged, with "attempts_failed" as the
     * fixed reason for the locked screen.
     */
    fun navigateToAccountLocked(
        state: UsernameState,
    ) {
        val loginView = view
        (loginView as ScreenView).navigateTo(
            UserScreenType.ACCOUNT_LOCKED,
            AccountLockedArgsData(
                state.username.trim(),
                state.password,
                "attempts_failed"
            )
        )
    }

    /**
     * Logs the success with balances read through safe calls. It may clear the pending licence and
     * run a post-login view action, then always navigates back.
     */
    fun handleLoginSuccess(
        user: SuperBetUser,
        isLicenseAccepted: Boolean?,
        isBiometricAuthOpen: Boolean,
    ) {
        analyticsEventLogger.logLoginSuccess(
            user.userId,
            isBiometricAuthOpen,
            accountConfig?.napoleonEnabled,
            biometricConfig,
            user.details?.balance,
            user.details?.cashWalletBalance,
            user.profile.currency,
            accountConfig?.u5Enabled
        )

        // Both tests use exact values: a null isLicenseAccepted or a null shouldClearPending
        // leaves AppUtils.pendingLicense untouched.
        if (isLicenseAccepted == false && argsData.shouldClearPending == true) {
            AppUtils.pendingLicense = null
        }

        val loginView = view
        // A profile that leaves this flag null is treated as true, so the post-login action runs.
        val shouldRunPostLoginAction = user.profile.shouldRunPostLoginAction ?: true
        val screenView = loginView as ScreenView
        CommonUtils.invokeIf(ViewAction(24, screenView), shouldRunPostLoginAction)
        screenView.navigateBack()
    }

    companion object {
        @JvmStatic
        fun resolveLicenseState(
            presenter: LoginPresenter,
            user: SuperBetUser,
        ) =
            presenter.argsData.napoleonLicenseType
                ?.let { type ->
                    io.reactivex.rxjava3.internal.operators.single.j_2(
                        SingleConversions.asSingle(
                            presenter.isNapoleonLicenceAcceptedUseCase.execute(listOf(type), true)
                        ),
                        UserResultMapper(user, 2),
                        1
                    )
                }
                ?: Single.just(
                    Pair(user, null)
                )
    }
}
