/*
 * Combines user, push token, sport channel and notification preference streams into one reactive
 * chain. The combined value waits for three quiet seconds, then passes through V_2 with
 * NotificationSettingsFunction(this, 0) and A_2 with ChatMessageActions.settingsFilter.
 * Consecutive duplicates are dropped, and each remaining value becomes completable work through
 * NotificationSettingsFunction(this, 1). The final observer is added to disposables.
 */
package notification.interactor

import actions.CompletionAction
import app.dispatch2.SwitchDispatcher
import com.norrivia.notifications.model.NotificationTokenData
import app.jalvedor.ModelMapper
import app.jalvedor.SportChannelsRepository
import app.jalvedor.UserSessionProvider
import defaults.ChannelPairMapper
import defaults.NotificationDefaultsManager
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import managers.MatchNotificationManager
import notificationmanager.NotificationSettingsManager
import notifications.SocialUserNotificationManager
import managers.TeamNotificationManager
import mapper.NotificationMapper
import interactor.BaseInteractor as BasePresenter
import app.notifications.NotificationTokenStore
import rest.RestManager
import io.reactivex.rxjava3.kotlin.plusAssign
import user.UserProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable

class NotificationSettingsInteractor(

    val restManager: RestManager,

    val userProvider: UserProvider,

    val notificationPushTokenManager: NotificationTokenStore,

    val notificationSettingsManager: NotificationSettingsManager,

    val notificationDefaultsManager: NotificationDefaultsManager,

    val notificationMapper: NotificationMapper,

    val teamNotificationManager: TeamNotificationManager,

    val matchNotificationManager: MatchNotificationManager,

    val socialUserNotificationManager: SocialUserNotificationManager
) : BasePresenter() {

    var notificationToken: NotificationTokenData? = null



    override fun observeSocialNotifications() {

        // The cast requires userProvider to be a UserSessionProvider; any other implementation
        // throws ClassCastException when this method runs.
        val userState = (userProvider as UserSessionProvider).userBalanceChanges
        // SwitchDispatcher(28, this) is called for each token that differs from the previous one,
        // and the token passes on unchanged. Errors and completion get no extra handling.
        val notificationTokenState = ObservableDoOnEach(
            notificationPushTokenManager.tokenChanges.distinctUntilChanged(),
            SwitchDispatcher(28, this),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
        // The same cast rule applies: the defaults manager's repository must be a
        // SportChannelsRepository.
        val sportChannelsRepository = notificationDefaultsManager.repository as SportChannelsRepository
        val sportChannels = sportChannelsRepository.observeSportChannels()
        val storedChannels = V_2(
            sportChannelsRepository.dataStore.data.asObservable(EmptyCoroutineContext),
            ModelMapper.channels,
            1
        )
        // combineLatest emits nothing until both the sport channels and the stored channels have
        // emitted once. After that, a new value from either side re-emits the latest pair.
        val defaultChannels = V_2(
            Observable.combineLatest(sportChannels, storedChannels, bR.a_2.c),
            ChannelPairMapper.INSTANCE,
            1
        )

        val notificationState = notificationSettingsManager.observeNotifications()
        val teamNotificationState = teamNotificationManager.getTeamNotificationsStream()
        val matchNotificationState = matchNotificationManager.getMatchNotificationsStream()
        val userNotificationState = socialUserNotificationManager.getSocialNotificationsStream()
        // The team, match and social-user streams must each emit once before combineNotifications
        // produces anything. That in turn holds back the five-way combine below.
        val sideEffects = Observable.combineLatest(
            teamNotificationState,
            matchNotificationState,
            userNotificationState,
            ChatMessageActions.combineNotifications
        )

        // Five inputs feed combineSettings; the 3-second timing on Schedulers.io() applies after
        // combining, so it covers a change from any input.
        val settingsChanges = Observable.combineLatest(
            userState,
            notificationTokenState,
            defaultChannels,
            notificationState,
            sideEffects,
            ChatMessageActions.combineSettings
        ).debounce(3L, TimeUnit.SECONDS, Schedulers.io())
        // Example of the debounce: changes at 0s and 2s yield one value at about 5s.
        // distinctUntilChanged then drops a result equal to the previous one, so no repeated
        // completable runs for it.
        val registrations = A_2(
            V_2(settingsChanges, NotificationSettingsFunction(this, 0), 1),
            ChatMessageActions.settingsFilter,
            2
        ).distinctUntilChanged()
        // Passing false means an error from any inner completable ends the whole chain at once
        // rather than after the others finish.
        val completable = ObservableFlatMapCompletableCompletable(registrations, NotificationSettingsFunction(this, 1), false)
            .subscribeOn(schedulers.backgroundScheduler)
        val observer = RQ.f_2(ChatMessageActions.errorConsumer, 0, CompletionAction(8))
        completable.subscribe(observer)
        // Adding the observer to disposables lets it be disposed together with the interactor's
        // other subscriptions.
        disposables.plusAssign(observer)
    }
}
