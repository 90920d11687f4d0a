/*
 * Loads or searches users over the REST API, fetches the current user's follow relations for them
 * and keeps each user's follow state in cachedUserFollows. usersSubject is seeded with that same
 * map object, so switchToUsers pairs every users list with the map as the subject holds it.
 * updateCache changes the map but never emits on the subject. performFriendAction sends follow,
 * block and similar requests and shows a success snackbar. onPause starts tracking the signed-in
 * user's state, which observeUser uses to tell the user's own profile from others.
 */
package app.social.friends

import app.social.rx.SubscribeFunction
import com.norrivia.social.feature.R
import com.norrivia.offer.data.remote.sse.OfferSseFunction
import com.norrivia.social.data.User
import com.norrivia.social.data.UserFollows
import com.norrivia.social.data.Users
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import core.mvp.BasePresenter
import social.friends.state.SocialFriendsWithStatesWrapper
import social.friends.state.SocialUserState
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper
import rest.social.RestApiManager
import rest.social.SocialApi
import logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import localization.LocalizationManager
import snackbar.SnackbarManager

class FriendsViewModel(
    private val userInteractor: SocialUserViewModel,
    val restApiManager: RestApiManager,
    val snackbarManager: SnackbarManager,
    val localizationManager: LocalizationManager
) : BasePresenter() {

    /**
     * Set by the subscription started in onPause; while it is null, observeUser treats every id as
     * another user.
     */
    var userState: SocialUserWrapper? = null
    /**
     * Holds the first successful loadUsers result; searchUsers neither reads nor writes it.
     */
    var users: Users? = null
    /**
     * Keyed by userId; updateCache replaces an entry each time follows arrive, keeping only its
     * isReported flag.
     */
    val cachedUserFollows = hashMapOf<String, SocialUserState>()
    /**
     * Holds the very map above rather than a copy, so subscribers reading it see later updateCache
     * writes, though no new item is emitted for them.
     */
    val usersSubject = BehaviorSubject.createDefault(cachedUserFollows)

    /**
     * Each call adds another subscription to disposables; both observing and subscribing use
     * binding.scheduler, and errors go to SubscribeFunction.
     */
    override fun onPause() {
        userInteractor.userStateStream()
            .observeOn(binding.scheduler)
            .subscribeOn(binding.scheduler)
            .subscribe(
                { userState: SocialUserWrapper ->
                    this.userState = userState
                },
                SubscribeFunction(Logger.logger, 12)
            ).addTo(disposables)
    }

    fun getUserSingle(userId: String): Single<User> {
        return restApiManager.getUser(userId)
    }

    /**
     * For the signed-in user this maps the live user-state stream, with the !! relying on its user
     * being set. For anyone else it fetches the user once, then re-emits that user for every
     * follows item after caching its follow state.
     */
    fun observeUser(userId: String): Observable<User> {
        return if (userId == userState?.user?.userId) {
            userInteractor.userStateStream()
                .map { it.user!! }
        } else {
            restApiManager.getUser(userId)
                .toObservable()
                .switchMap { user ->
                    userInteractor
                        .getFollows(user)
                        .doOnNext { updateCache(user, it) }
                        .map { user }
                }
        }
    }

    /**
     * When users is null, this fetches the config, then the user list, then follows for the whole
     * list, caching each user's state before emitting. Otherwise it reuses the stored list. Any
     * error becomes a single wrapper with all fields null, after which the stream completes.
     */
    fun loadUsers(): Observable<SocialFriendsWithStatesWrapper> {
        val cachedUsers = users
        return switchToUsers(
            if (cachedUsers == null) {
                restApiManager.firstConfig()
                    .flatMap { it.getUsers() }
                    .flatMap { users ->
                        userInteractor.getFollows(users)
                            .doOnSuccess { follows ->
                                users.users.forEach {
                                    updateCache(
                                        it,
                                        follows
                                    )
                                }
                            }
                            .map { users }
                    }
                    // keep the loaded users so later calls skip the request
                    .doOnSuccess { users = it }
                    .toObservable()
            } else {
                Observable.just(cachedUsers)
            }, false)
            .onErrorReturnItem(SocialFriendsWithStatesWrapper(null, null, null))
    }

    /**
     * The users that the social search finds for [term], each with its follow state (the follow
     * states are loaded and cached as for [loadUsers]).
     */
    fun searchUsers(term: String): Observable<SocialFriendsWithStatesWrapper> = switchToUsers(
        restApiManager.firstConfig()
            .flatMap { it.searchUsers(term) }
            .flatMap { users ->
                userInteractor.getFollows(users)
                    .doOnSuccess { follows -> users.users.forEach { updateCache(it, follows) } }
                    .map { users }
            }
            .toObservable(),
        false,
    )

    /**
     * Each users item is combined with the current and later items of usersSubject; a newer users
     * item drops the previous inner subscription.
     */
    fun switchToUsers(usersObservable: Observable<Users>, isCached: Boolean): Observable<SocialFriendsWithStatesWrapper> = usersObservable
        .switchMap { users ->
            usersSubject.map { userStates ->
                SocialFriendsWithStatesWrapper(users, userStates, isCached)
            }
        }

    /**
     * Picks a Completable by action type. Most actions go through OfferSseFunction with a numeric
     * code, while UNFOLLOW and REMOVE call unfollowUser directly. Other types yield null, so the
     * safe calls skip scheduling and subscribing. The cache is not updated here.
     */
    fun performFriendAction(userId: String, actionType: SocialFriendAction) {
        when (actionType) {
            SocialFriendAction.BLOCK -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 6) as Function<SocialApi, Completable>)
            SocialFriendAction.DECLINE -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 5) as Function<SocialApi, Completable>)
            SocialFriendAction.FOLLOW, SocialFriendAction.REQUEST -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 3) as Function<SocialApi, Completable>)
            SocialFriendAction.ADD, SocialFriendAction.ACCEPT, SocialFriendAction.APPROVE -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 2) as Function<SocialApi, Completable>)
            SocialFriendAction.CANCEL_REQUEST -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 22) as Function<SocialApi, Completable>)
            SocialFriendAction.UNBLOCK -> restApiManager.firstConfig().flatMapCompletable(OfferSseFunction(userId, 20) as Function<SocialApi, Completable>)
            SocialFriendAction.UNFOLLOW, SocialFriendAction.REMOVE -> restApiManager.firstConfig().flatMapCompletable { it.unfollowUser(SocialUserIdRequestBody(userId)) }
            // REPORT sends nothing, so no request, snackbar or subscription follows.
            SocialFriendAction.REPORT -> null
            else -> null
        }
            ?.observeOn(binding.scheduler)
            ?.subscribeOn(binding.scheduler)
            ?.subscribe(
                {
                    // Runs only when the request completes; the error handler below does nothing,
                    // so a failure shows no message.
                    snackbarManager.showSuccessSocialMessageRegular(localizationManager.getString(R.string.social_request_success))
                },
                { t: Throwable? -> }
            )
            ?.addTo(disposables)
    }

    /**
     * meToFriendState checks follows.following, then pendingRequests; friendToMeState checks
     * followers, then followRequests; a miss in both gives NONE. Example: an id found in both
     * following and pendingRequests gives FOLLOWING, because following is checked first.
     */
    fun updateCache(user: User, follows: UserFollows) {
        // The old entry's isReported is read while the new state is built, before the assignment
        // replaces that entry, so the flag carries over; a user not yet cached gets false.
        cachedUserFollows[user.userId] = SocialUserState(
            userId = user.userId,
            followers = user.followers,
            following = user.following,
            meToFriendState = when {
                follows.following.contains(user.userId) -> SocialFriendState.FOLLOWING
                follows.pendingRequests.contains(user.userId) -> SocialFriendState.REQUESTED
                else -> SocialFriendState.NONE
            },
            friendToMeState = when {
                follows.followers.contains(user.userId) -> SocialFriendState.FOLLOWING
                follows.followRequests.contains(user.userId) -> SocialFriendState.REQUESTED
                else -> SocialFriendState.NONE
            },
            isReported = cachedUserFollows.get(user.userId)?.isReported ?: false,
            updateTimestamp = System.currentTimeMillis()
        )
    }

}
