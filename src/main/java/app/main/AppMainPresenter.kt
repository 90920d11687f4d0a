/*
 * Drives the app's main screen from many reactive sources. Maintenance and geo-blocking checks can
 * send the view to the splash screen. A version check and a set of user, account, session,
 * verification, feature-flag and link streams all request dialogs through the same path.
 * observeData is the entry point: it subscribes to snackbar and share-link streams, then calls
 * observeAppData (which calls observeVersion) and observeUserData. Every dialog request passes
 * through addDialogToQueueIfNotInQueue, whose isInQueue and addDialogToQueue hooks subclasses may
 * override, and the user streams live in the handler's disposables, which pause clears.
 */
package app.main

import account.AccountFunctions
import account.AccountMapper
import account.AccountRepositoryImpl
import account.AccountStateCombiner
import analytics.EventLogger
import androidx.compose.material.r_2
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationKey as ScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import disposables.addDisposable
import featureflag.FeatureFlagLib
import flows.combineFlows
import flows.withStartAction
import geolocation.IsAppGeoBlockedUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import links.LinkFlow
import links.LinkRepositoryImpl
import localization.LocalizationManager
import navigationqueue.NavigationQueueConsumer
import org.koin.core.component.get
import profile.ProfileRepositoryImpl
import remote.config.domain.ObserveRemoteConfigUseCase
import rxutil.withScheduler
import share.ShareManager
import snackbar.SnackbarManager
import status.SettingsComparer
import statusmapping.StatusMapper
import store.UserStore
import timber.log.Timber
import user.UserHandler
import userfilters.UserHandlerPredicate
import userhandler.UserHandlerFunctions
import userhandler.UserHandlerImpl
import verification.VerificationStartAction
import versioncheck.CheckVersionUseCase
import versioncheck.VersionCheckFlow
import versionrepo.VersionRepositoryImpl

abstract class AppMainPresenter : BasePresenter<AppMainView>(),
    AppMainContract {

    /**
     * Each dependency is resolved from Koin on first access. SYNCHRONIZED makes the initializer
     * run once even when the first reads come from both the main and io schedulers.
     */
    private val snackbarManager: SnackbarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val shareManager: ShareManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val isAppGeoBlockedUseCase: IsAppGeoBlockedUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val userHandler: UserHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val featureFlagLib: FeatureFlagLib by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    // region analytics
    private val eventLogger: EventLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    // endregion

    private val localizationManager: LocalizationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val checkVersionUseCase: CheckVersionUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * The single gate used by every dialog stream in this class. With the default isInQueue it
     * never filters, so every request reaches addDialogToQueue.
     */
    private fun addDialogToQueueIfNotInQueue(pair: Pair<ScreenType, Any?>) {
        if (!isInQueue(pair)) {
            addDialogToQueue(pair)
        }
    }

    /**
     * By default this navigates directly instead of queueing, uses only the first pair and ignores
     * the rest; calling it with no pairs does nothing.
     */
    open fun addDialogToQueue(vararg navigationPairs: Pair<ScreenType, Any?>) {
        navigationPairs.firstOrNull()?.let { (navigationType, args) ->
            view.navigateTo(navigationType, args)
        }
    }

    /**
     * Always false here, so duplicate suppression happens only in a subclass that overrides it.
     */
    open fun isInQueue(pair: Pair<*, *>): Boolean {
        return false
    }

    /**
     * combineLatest emits only after a non-null remote config and the flag have both arrived, so
     * the config gates the check but its value is discarded. The flag defaults to true; when it
     * reads false, onMaintenanceCheckComplete gets true and the view moves to the splash screen.
     */
    open fun observeAppData() {
        compositeDisposable.addDisposable(
            Observables.combineLatest(
                observeRemoteConfigUseCase.getConfigFlow().filterNotNull().asObservable(),
                featureFlagLib.observeFlag("online", true, FeatureFlagProductKey.SERVICES_STATUS).asObservable(),
            )
                .observeOn(rxSchedulers.main)
                .subscribeOn(rxSchedulers.io)
                .subscribe({ (_, isOnline) ->
                    onMaintenanceCheckComplete(!isOnline)
                }, {
                    // An error from either source is reported as false, which leaves the view
                    // where it is.
                    onMaintenanceCheckComplete(false)
                })
        )

        // Runs between the maintenance and geolocation subscriptions; its results go through the
        // same dialog gate as the user streams.
        observeVersion()

        // rxSingle runs the suspend use case once per call; a true result means blocked and leads
        // to the splash screen.
        compositeDisposable.addDisposable(
            rxSingle { isAppGeoBlockedUseCase() }
                .observeOn(rxSchedulers.main)
                .subscribeOn(rxSchedulers.io)
                .subscribe({ isGeoBlocked ->
                    onGeolocationCheckComplete(isGeoBlocked)
                }, {
                    // A failed geolocation check is handled like "not blocked", so no navigation
                    // happens.
                    onGeolocationCheckComplete(false)
                })
        )
    }

    /**
     * Snackbar messages go to the view on the main scheduler; errors are only logged, which ends
     * that subscription.
     */
    override fun observeData() {
        compositeDisposable.addDisposable(
            snackbarManager.messages.observeOn(rxSchedulers.main).subscribeOn(rxSchedulers.io)
                .subscribe(view::onSnackbarMessageReceived, Timber::e)
        )

        // The cast requires the injected ShareManager to be an AppsFlyerShareManager; any other
        // implementation throws ClassCastException here.
        compositeDisposable.addDisposable(
            ((shareManager as AppsFlyerShareManager).shareLinks
                .observeOn(rxSchedulers.main)
                .subscribeOn(rxSchedulers.io)
                .subscribe({ appsFlyer ->
                    view.showAppsFlyerLog(appsFlyer)
                }, { throwable ->
                    view.showAppsFlyerException(throwable)
                }))
        )

        // observeAppData subscribes into the presenter's compositeDisposable and observeUserData
        // into the handler's disposables, so pause ends only the latter.
        observeAppData()
        observeUserData()
    }

    open fun observeUserData() {
        // Every NavigationQueueConsumer below forwards its pairs through this lambda, so all
        // user-driven dialogs share the isInQueue check.
        val addToNavigationQueueAction: (Pair<ScreenType, Any?>) -> Unit = { addDialogToQueueIfNotInQueue(it) }
        // These casts require the concrete UserHandlerImpl and AccountRepositoryImpl, because the
        // streams read their internal stores, schedulers and disposables directly.
        val handler = userHandler as UserHandlerImpl
        val accountRepository = handler.accountRepository as AccountRepositoryImpl
        val userStore = accountRepository.userStore
        val sessionChanges = accountRepository.sessionChanges
        val accountSchedulers = accountRepository.rxSchedulers
        val handlerSchedulers = handler.rxSchedulers
        val ioScheduler = handlerSchedulers.io
        val disposables = handler.disposables

        // User state changes
        val userStateEvents = Observables.combineLatest(
            accountRepository.userState.distinctUntilChanged(),
            (userStore as UserStore).observeUser().distinctUntilChanged(),
            sessionChanges,
        )
            .distinctUntilChanged()
            .subscribeOn(accountSchedulers.io)
            .observeOn(accountSchedulers.io)
            .map(AccountMapper(accountRepository, 20))
        // The distinctUntilChanged after each A_2 stage keeps an unchanged value from queueing the
        // same dialog again when an upstream source re-emits.
        disposables.addDisposable(
            A_2(userStateEvents, UserHandlerFunctions.userStateEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(22, addToNavigationQueueAction), Timber::e)
        )

        // Messages
        disposables.addDisposable(
            A_2(handler.messagesUseCase.observe(), UserHandlerFunctions.messageEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(21, addToNavigationQueueAction), Timber::e)
        )

        // Account state
        val accountStateEvents = Observable.combineLatest(
            accountRepository.userState.distinctUntilChanged(),
            userStore.observeUser().distinctUntilChanged(),
            accountRepository.productStore.observe().distinctUntilChanged(),
            sessionChanges,
            AccountStateCombiner.instance,
        )
            .subscribeOn(accountSchedulers.io)
            .observeOn(accountSchedulers.io)
            .map(AccountMapper(accountRepository, 19))
        // Unlike the user state stream, the combined tuple is not deduplicated before mapping, so
        // each upstream emission reaches AccountMapper.
        disposables.addDisposable(
            A_2(accountStateEvents, UserHandlerFunctions.accountStateEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(14, addToNavigationQueueAction), Timber::e)
        )

        // Account status combined with settings
        val accountStatusUseCase = handler.accountStatusUseCase
        val status = accountStatusUseCase.statusRepository.observeStatus()
        // Settings are compared with SettingsComparer rather than equals, so only the differences
        // it reports pass through.
        val settings = (accountStatusUseCase.settingsStore as UserStore).observeSettings()
            .distinctUntilChanged(SettingsComparer.instance)
        // Emits once both status and settings have a value, then on every change of either. The
        // two StatusMapper stages run in sequence, the second taking the first one's result.
        val statusEvents = Observables.combineLatest(status, settings)
            .withScheduler(accountStatusUseCase.rxSchedulers.io)
            .map(StatusMapper(22, accountStatusUseCase))
            .map(StatusMapper(23, accountStatusUseCase.statusFormatter))
        disposables.addDisposable(
            statusEvents
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(23, addToNavigationQueueAction), Timber::e)
        )

        // Feature flag changes
        val featureFlagChanges = handler.featureFlagsRepository.changes
        disposables.addDisposable(
            A_2(featureFlagChanges, UserHandlerFunctions.featureFlagEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(20, addToNavigationQueueAction), Timber::e)
        )

        // Sessions
        val sessionEvents = A_2(accountRepository.observeSessions(), UserHandlerFunctions.sessionFilter, 2)
            .map(UserHandlerFunctions.sessionMapper)
        // This is the only stream in this method that delivers on the main scheduler; the others
        // call the navigation lambda on the io scheduler.
        disposables.addDisposable(
            A_2(sessionEvents, UserHandlerFunctions.sessionEvent, 2).distinctUntilChanged()
                .observeOn(handlerSchedulers.main)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(19, addToNavigationQueueAction), Timber::e)
        )

        // Settings combined with sessions
        val settingsAndSessions = Observables.combineLatest(
            (handler.settingsStore as UserStore).observeSettings(),
            accountRepository.observeSessions(),
        )
        // observeSessions is called here, for the session stream and for the account pairs; each
        // call is subscribed separately.
        disposables.addDisposable(
            A_2(settingsAndSessions, UserHandlerPredicate(13, handler), 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(18, addToNavigationQueueAction), Timber::e)
        )

        // Verification
        val verificationUseCase = handler.verificationUseCase
        // The status, profile updates and the r_2 value are combined into one flow, which
        // withStartAction wraps with VerificationStartAction before it is bridged to Rx.
        val verificationState = combineFlows(
            verificationUseCase.verificationRepository.observeStatus(false),
            (verificationUseCase.profileProvider.repository as ProfileRepositoryImpl).profileUpdates,
            r_2(verificationUseCase, null, 13),
        )
        val verificationFlow = withStartAction(VerificationStartAction(verificationUseCase, null), verificationState)
        disposables.addDisposable(
            A_2(verificationFlow.asObservable(), UserHandlerFunctions.verificationEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(17, addToNavigationQueueAction), Timber::e)
        )

        // User combined with sessions
        val users = userStore.observeUser().map(AccountFunctions.userMapper)
        val sessions = accountRepository.observeSessions().map(AccountFunctions.sessionMapper)
        // distinctUntilChanged runs both before and after AccountMapper. The first skips repeated
        // input pairs; the second skips mapped results that come out equal even when their inputs
        // differ.
        val accountPairs = Observables.combineLatest(users, sessions)
            .distinctUntilChanged()
            .map(AccountMapper(accountRepository, 21))
            .distinctUntilChanged()
        disposables.addDisposable(
            A_2(accountPairs, UserHandlerFunctions.accountPairEvent, 2).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(16, addToNavigationQueueAction), Timber::e)
        )

        // Links
        val linkRepository = handler.linkUseCase.repository as LinkRepositoryImpl
        // The Rx link source is bridged to a flow, passed through two nested LinkFlow stages, and
        // bridged back to an Observable for the Rx consumer.
        val linkSource = linkRepository.linkSource.links.asFlow()
        val links = LinkFlow(LinkFlow(linkSource, linkRepository, 0), linkRepository, 1).asObservable()
        disposables.addDisposable(
            links.map(UserHandlerFunctions.linkEvent).distinctUntilChanged()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(NavigationQueueConsumer(15, addToNavigationQueueAction), Timber::e)
        )
    }

    open fun observeVersion() {
        val checkVersionUseCase = checkVersionUseCase
        // The cast requires the concrete VersionRepositoryImpl; its dialog pairs use the same gate
        // as the user streams.
        val versionInfo = (checkVersionUseCase.repository as VersionRepositoryImpl).versionInfo
        VersionCheckFlow(versionInfo, checkVersionUseCase, true).asObservable().subscribeUi(
            false,
            { addDialogToQueueIfNotInQueue(it) },
        )
    }

    /**
     * isSuccess carries the geo-blocked result, so a blocked device is sent to the splash screen
     * and false does nothing.
     */
    open fun onGeolocationCheckComplete(isSuccess: Boolean) {
        if (isSuccess) {
            view.navigateTo(CommonActivityScreenType.SPLASH_SCREEN, null)
        }
    }

    /**
     * isSuccess is true when the online flag is off. false, including the error path, leaves
     * navigation unchanged.
     */
    open fun onMaintenanceCheckComplete(isSuccess: Boolean, mntMsg: CharSequence? = null) {
        if (isSuccess) {
            view.navigateTo(CommonActivityScreenType.SPLASH_SCREEN, null)
        }
    }

    /**
     * Clearing the handler's disposables ends every subscription made in observeUserData; the
     * compositeDisposable subscriptions are not touched here.
     */
    override fun pause() {
        super.pause()
        (userHandler as UserHandlerImpl).disposables.clear()
    }
}
