/*
 * Adds two subscriptions on the io scheduler after the base notification setup. One follows the
 * app environment setting through StateMapper(20, this); the other follows user balance changes
 * through SwitchDispatcher(29, this). Both observers are added to disposables.
 */
package notification.interactor

import actions.CompletionAction
import app.dispatch2.SwitchDispatcher
import environment.EnvironmentProvider as ConfigProvider
import app.config2.AppConfigStore
import app.jalvedor.UserSessionProvider
import logging.ErrorConsumer
import interactor.BaseInteractor
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import notifications.SocialUserNotificationManager
import rest.RestManager
import io.reactivex.rxjava3.kotlin.plusAssign
import app.menu.mapping.StateMapper
import user.UserProvider
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationSyncInteractor(
    val restManager: RestManager,
    val socialUserNotificationManager: SocialUserNotificationManager,
    val configProvider: ConfigProvider,
    val userProvider: UserProvider,
    notificationInteractor: NotificationSettingsInteractor
) : BaseInteractor(notificationInteractor) {

    override fun observeSocialNotifications() {
        // The base setup runs first, so its subscriptions exist before the two added here.
        super.observeSocialNotifications()

        val scheduler = Schedulers.io()
        // The cast requires configProvider to be an AppConfigStore, otherwise a ClassCastException
        // is thrown.
        val environmentSync = (configProvider as AppConfigStore).environment
            .asObservable(EmptyCoroutineContext)
            .M(scheduler)
            .C(scheduler)
            .p(StateMapper(20, this))
        val logger = uU.c_2.a
        val environmentObserver = RQ.f_2(ErrorConsumer(logger, 14), 0, CompletionAction(10))
        environmentSync.subscribe(environmentObserver)
        disposables.plusAssign(environmentObserver)

        // Subscription and delivery both happen on the io scheduler. Errors go to
        // ErrorConsumer(logger, 13), and completion does nothing.
        val userSubscription = (userProvider as UserSessionProvider).userBalanceChanges
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                SwitchDispatcher(29, this),
                ErrorConsumer(logger, 13),
                Functions.EMPTY_ACTION
            )
        disposables.plusAssign(userSubscription)
    }
}
