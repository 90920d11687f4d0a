/*
 * Presenter for the notification list. It loads notification pages, keeps their merged result in
 * stateSubject, and joins it with the users and their follow states and the attached tickets into
 * a NotificationListDataWrapper pushed to requireSubject(). loadContent starts a fresh first load,
 * and hasMoreUsers loads the next page from the stored token. loadingSubject blocks a second load
 * while one runs, and NotificationListHandler instances clear it when a load ends. Every
 * subscription is added to disposables.
 */
package app.notifications2

import analytics.AnalyticsLogger
import app.feature.dispatch.SocialFriendsViewModel
import app.social.friends.FriendsViewModel as SocialFriendsInteractor
import app.social.rx.SubscribeFunction
import com.norrivia.social.data.NotificationType
import com.norrivia.social.data.Notifications
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import app.lambdas.DispatchingFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import notifications.NotificationBucketArgs
import notifications.NotificationListViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import kotlin.Pair
import logging.Logger
import notifications.NotificationListDataWrapper
import rest.social.RestApiManager
import rxutils.RxUtils
import schedulers.SchedulersProvider
import social.user.SocialUserViewModel
import tickets.TicketsManager

class NotificationListPresenter(
    val argsData: NotificationListArgsData,
    val restApiManager: RestApiManager,
    val userInteractor: SocialUserViewModel,
    socialFriendsInteractor: SocialFriendsInteractor,
    ticketsManager: TicketsManager,
    analyticsLogger: AnalyticsLogger,
) : SocialFriendsViewModel(analyticsLogger, socialFriendsInteractor, ticketsManager), NotificationListViewModel {

    /**
     * Keeps the constructor argument as a property, since the base class receives it too;
     * observeUsers uses it for the follow cache and the user switch.
     */
    val socialFriendsInteractor2 = socialFriendsInteractor

    /** How many notifications the pages loaded so far held (the first load stops at 10 or more). */
    var stateSubjectCount: Int = 0

    // The page loading (app/lambdas, mode 24) asks the social back end for the notifications of the
    // args' type (all types for NOTIFICATIONTYPE_UNKNOWN), in the player's own list (his user id
    // as the bucket), and clears this list's loading flag once a page is kept.
    override val remoteSource: RestApiManager
        get() = restApiManager
    /**
     * A new args object is built on each read from the user id and the initial tab's type value.
     */
    override val args: NotificationBucketArgs
        get() = NotificationBucketArgs(argsData.userId, argsData.initialTabType.value)
    override val loading: Subject<Boolean>
        get() = loadingSubject
    /**
     * Starting with an empty value lets combineLatest emit as soon as the other two sources have
     * emitted.
     */
    val stateSubject: BehaviorSubject<Notifications> = BehaviorSubject.createDefault(Notifications())

    companion object {
        // Users are kept current first and notifications new first, and distinctBy keeps the first
        // of each key. Existing user entries therefore win over new ones, while a notification
        // that comes again with the same type and id takes its new version. Example: current [A1,
        // B2] merged with new [B2', C3] gives [B2', C3, A1]. The next page token always comes from
        // the newest response, so a last page clears it.
        fun mergeNotifications(presenter: NotificationListPresenter, newNotifications: Notifications) {
            val currentState = presenter.stateSubject.value ?: Notifications()
            val currentUsers = currentState.users
            val newUsers = newNotifications.users
            val mergedUsers = currentUsers + newUsers
            val distinctUsers = mergedUsers.distinctBy { it.userId }

            val currentNotifications = currentState.notifications
            val newNotifs = newNotifications.notifications
            val mergedNotifs = newNotifs + currentNotifications
            val distinctNotifs = mergedNotifs.distinctBy { Pair(it.type, it.id) }

            val nextPage = newNotifications.nextPage
            val updatedState = Notifications(distinctNotifs, nextPage, distinctUsers)
            presenter.stateSubject.onNext(updatedState)
        }

        // Drops notifications of the UNKNOWN type, then any user that no remaining notification
        // refers to. Example: notifications by users 1 (UNKNOWN) and 2 with users [1, 2, 3] leave
        // one notification and user [2].
        fun filterNotifications(presenter: NotificationListPresenter, notifications: Notifications): Notifications {
            val unknownType = arrayOf(NotificationType.NOTIFICATIONTYPE_UNKNOWN)
            val filteredNotifs = notifications.notifications.filter { it.type !in unknownType }
            val validUserIds = filteredNotifs.map { it.userId }
            val filteredUsers = notifications.users.filter { validUserIds.contains(it.userId) }
            return notifications.copy(notifications = filteredNotifs, users = filteredUsers)
        }
    }

    override fun loadContent() {
        val cachedSubject = requireSubject() as BehaviorSubject<*>
        // A cached wrapper with at least one notification, or a null value, means no reload; only
        // an empty cached list or no value at all goes on.
        if (cachedSubject.hasValue()) {
            val cachedData = cachedSubject.value as NotificationListDataWrapper?
            if (cachedData == null || !cachedData.notifications.notifications.isEmpty()) return
        }

        // A null flag, before any load ran, counts as not loading.
        val isLoading = loadingSubject.value
        if (isLoading == true) return

        val emptyNotifications = Notifications()
        // Resets the merged state so the first page does not merge into an older list.
        stateSubject.onNext(emptyNotifications)
        loadingSubject.onNext(true)

        val loadObservable = loadPage(null)
        val filterHandler = NotificationListHandler(this, 0)
        val successHandler = NotificationListHandler(this, 1)
        val errorHandler = NotificationListHandler(this, 2)
        // Handler 0 only filters, handler 1 merges and may chain further pages, and handler 2 logs
        // the error and clears the loading flag.
        val disposable = loadObservable.map(filterHandler).subscribe(successHandler, errorHandler)

        RxUtils.addDisposable(disposables, disposable)
    }

    /**
     * Returns true only when it started a page load; it returns false while loading, before the
     * list subject has a value, or when no next page token is stored.
     */
    override fun hasMoreUsers(): Boolean {
        val isLoading = loadingSubject.value
        if (isLoading == true) return false

        val subject = requireSubject() as BehaviorSubject<*>
        if (!subject.hasValue()) return false

        val currentState = stateSubject.value
        val nextPageToken = currentState?.nextPage ?: return false

        val loadObservable = loadPage(nextPageToken)
        val filterHandler = NotificationListHandler(this, 1)
        val successHandler = NotificationListHandler(this, 3)
        val errorHandler = NotificationListHandler(this, 4)
        val disposable = loadObservable.map(filterHandler).subscribe(successHandler, errorHandler)

        RxUtils.addDisposable(disposables, disposable)
        return true
    }

    override fun observeUsers() {
        // The notifications' users come with the player's follow state toward each (cached as the friends
        // list's are), which their rows' buttons follow; pushed again after a row's action, they are asked again.
        val usersWithFollows = usersSubject.switchMapSingle { users ->
            if (users.users.isEmpty()) return@switchMapSingle Single.just(users)
            // When getFollows fails the users still go on unchanged; a new usersSubject value
            // drops a pending request, since switchMapSingle keeps only the latest.
            userInteractor.getFollows(users)
                .doOnSuccess { follows -> users.users.forEach { socialFriendsInteractor2.updateCache(it, follows) } }
                .map { users }
                .onErrorReturnItem(users)
        }
        val usersSwitch = socialFriendsInteractor2.switchToUsers(usersWithFollows, true)
        // The tickets stream is subscribed on the IO scheduler.
        val ticketsObservable = attachedTicketsObservable.subscribeOn(SchedulersProvider.io)

        // combineLatest emits only after each of the three sources has emitted once, then again on
        // any new value.
        val combineObservable = Observable.combineLatest(
            stateSubject,
            usersSwitch,
            ticketsObservable,
            NotificationListStateCombiner.combinerInstance,
        )

        // Each combined wrapper is pushed into the list subject here, before the subscriber, whose
        // onNext does nothing; errors go to SubscribeFunction with code 19.
        @Suppress("UNCHECKED_CAST")
        val debounceObservable = ObservableDoOnEach(
            combineObservable,
            NotificationListForwarder(requireSubject() as Subject<Any>, 0),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
        )

        val disposable = debounceObservable.subscribe(
            NotificationListStateCombiner.stateInstance,
            SubscribeFunction(Logger.logger, 19),
            Functions.EMPTY_ACTION,
        )

        RxUtils.addDisposable(disposables, disposable)
    }

    /**
     * A null token asks for the first page. firstOrError takes the current user once and errors if
     * that stream completes empty. The page request then runs through DispatchingFunction mode 24
     * with that user and the token.
     */
    fun loadPage(nextPage: String?): Single<Notifications> {
        val fcdInstance = userInteractor.observeUser()
        val flatMapObservable = fcdInstance.firstOrError()

        val dispatchingFunction = DispatchingFunction(this, 24, nextPage)
        @Suppress("UNCHECKED_CAST")
        return flatMapObservable.flatMap { user -> dispatchingFunction.apply(user) as SingleSource<Notifications> }
    }
}
