/*
 * Ties the user session to an app lifecycle: onCreate may send a one-time install event, onStart
 * wires the config, user and event streams, and onStop tears down interactor work and limits
 * polling. Each config passes through UserEventConsumer's config branch, and a completable per
 * config then runs in order. Each user emission passes first through the biometric branch and then
 * through the session branch of UserEventConsumer. limitsDisposable and userId are shared with
 * UserEventConsumer, which sets them. Subscriptions are split between this object's disposables
 * and the interactor's, and onStop here clears the interactor's.
 */
package app.session

import actionlambdas.CompletionActions
import appcomponent.LifecycleComponent
import appconfig.AppConfigProvider
import appinit.BaseLifecycleManager
import schedulers.RxSchedulers
import com.norrivia.user.data.biometric.BiometricAuthApiManager
import com.norrivia.user.data.model.IncomeAccessEventType
import com.norrivia.user.pref.IncomeAccessPreferencesManager
import errorlambdas.ErrorLoggers
import eventlambdas.IncomeAccessEventCallbacks
import inbox.InboxInteractor
import inbox.UserMessagesInteractor
import interceptors.OriginInterceptor
import app.user.network.UserApiInterceptor
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.schedulers.Schedulers
import limits.LimitsManager
import realitycheck.RealityCheckInteractor
import referfriend.ReferFriendRestManager
import registrationkyc.RegistrationKycManager
import restmanagers.IncomeAccessRestManager
import restmanagers.KycRestManager
import restmanagers.SeonRestManager
import restmanagers.UserRestManager
import rxdisposables.DisposableUtils
import rxlambdas.RxCallbacks
import rxutils.RxSubscriptions
import staticpromotions.StaticPromotionsRestManager
import timber.log.Timber
import useraccount.UserAccountManager
import userconfig.UserConfigProvider
import usersse.UserSseManager

/**
 * Three lifecycle components are passed to the base class; listOfNotNull drops none of them, since
 * the parameters are non-null types.
 */
class UserManagerViewModel(
    val userInteractor: UserInteractor,
    val userApiInterceptor: UserApiInterceptor,
    val originInterceptor: OriginInterceptor,
    val userManagerInitializer: UserManagerInitializer,
    val userRestManager: UserRestManager,
    val kycRestManager: KycRestManager,
    val configProvider: UserConfigProvider,
    val userManager: UserManager,
    val limitsManager: LimitsManager,
    val seonRestManager: SeonRestManager,
    val registrationKycManager: RegistrationKycManager,
    val iovationManager: IovationManager,
    val incomeAccessPreferencesManager: IncomeAccessPreferencesManager,
    val incomeAccessRestManager: IncomeAccessRestManager,
    val biometricAuthApiManager: BiometricAuthApiManager,
    val userAccountManager: UserAccountManager,
    val rxSchedulers: RxSchedulers,
    val userSseManager: UserSseManager,
    val referFriendRestManager: ReferFriendRestManager,
    val staticPromotionsRestManager: StaticPromotionsRestManager,
    userMessagesInteractor: UserMessagesInteractor,
    inboxInteractor: InboxInteractor,
    realityCheckInteractor: RealityCheckInteractor
) : BaseLifecycleManager(
    *listOfNotNull<LifecycleComponent>(
        userMessagesInteractor,
        inboxInteractor,
        realityCheckInteractor
    ).toTypedArray()
) {
    /**
     * Set by UserEventConsumer for each user id, and disposed and nulled both in onStop and before
     * each new poll.
     */
    var limitsDisposable: Disposable? = null
    /**
     * Written by UserEventConsumer on each user emission in its session branch.
     */
    var userId: String? = null

    override fun onCreate() {
        super.onCreate()
        val preferencesManager = incomeAccessPreferencesManager
        // A nullable flag: null and false both mean the event has not been sent.
        val installEventSent = preferencesManager.isInstallEventSent
        // The installation event is sent only once
        if (installEventSent != true) {
            // Written before the request is subscribed, so the event is attempted at most once,
            // even if sending fails.
            preferencesManager.isInstallEventSent = true
            val eventType = IncomeAccessEventType.INSTALLATION
            val restManager = incomeAccessRestManager
            val sendEvent = restManager.getRestApi()
                .flatMapCompletable(IncomeAccessEventCallbacks(20, restManager, eventType, null))
            RxSubscriptions.subscribeSafely(sendEvent)
        }
    }

    override fun onStop() {
        // Drops the event, user and refresh subscriptions that onStart and each applied config
        // added to the interactor.
        userInteractor.disposables.clear()
        // Stops the limits poll and nulls the field, so a later user id starts from nothing.
        limitsDisposable?.dispose()
        limitsDisposable = null
        // The base stop runs after this class's cleanup, the reverse of onStart, which calls super
        // first.
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        val userManagerImpl = userManagerInitializer as UserManagerImpl
        val ioScheduler = Schedulers.io()
        // Initialization runs on the io scheduler, and its subscription joins this object's
        // disposables.
        val initialization = SQ.f_2(3, UserManagerInitTask(userManagerImpl, 0)).subscribeOn(ioScheduler)
        val disposables = this.disposables
        DisposableUtils.addDisposable(disposables, RxSubscriptions.subscribeSafely(initialization))

        // The config stream is both subscribed and observed on io, so config handling runs off the
        // caller's thread.
        val configSingle = H_2((configProvider as AppConfigProvider).observeConfig())
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
        // UserEventConsumer with kind 3 reaches the else branch of accept, so it applies each
        // config; concatMapCompletable then runs one completable per item, each waiting for the
        // previous one to finish.
        val applyConfig = e_2(configSingle, UserEventConsumer(this, 3), 3)
            .concatMapCompletable(RxCallbacks(13, this))
        // Completion goes to one callback, and errors are logged through Timber.
        val configDisposable = applyConfig.subscribe(CompletionActions(29), ErrorLoggers(Timber.Forest, 11))
        DisposableUtils.addDisposable(disposables, configDisposable)

        val schedulers = rxSchedulers
        // Both subscribeOn and observeOn use the background scheduler, so the user callbacks below
        // run there.
        val users = (userManager as UserManagerImpl).observeUser()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .doOnNext(UserEventConsumer(this, 0))
        // Kind 0 runs in doOnNext before this stage and kind 1 at the subscriber, so the biometric
        // setup precedes the session work for each user.
        val userDisposable = A_2(users, RxCallbacks(11, this), 2)
            .subscribe(UserEventConsumer(this, 1), ErrorLoggers(Timber.Forest, 9))
        DisposableUtils.addDisposable(disposables, userDisposable)

        val interactor = userInteractor
        val events = interactor.userEvents.subject
        // flatMapCompletable subscribes to each event's completable as it arrives, so their work
        // may overlap, unlike the concatenated config chain.
        val eventsCompletable = events.flatMapCompletable(RxCallbacks(14, interactor))
        val interactorDisposables = interactor.disposables
        DisposableUtils.addDisposable(interactorDisposables, RxSubscriptions.subscribeSafely(eventsCompletable))
        // A second, separate user subscription for the interactor, running on io rather than the
        // background scheduler.
        val interactorUsers = (interactor.userManager as UserManagerImpl).observeUser()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
        val interactorUserDisposable = interactorUsers.doOnNext(RxCallbacks(18, interactor)).subscribe()
        DisposableUtils.addDisposable(interactorDisposables, interactorUserDisposable)
    }
}
