/*
 * Holds the paging and list state for one user's friends and followers and exposes it through
 * BehaviorSubjects. A load call wraps the page request with a FriendsHandler that records the
 * cursor and hasMore flag, a FlagResetter for the loading flag, and a UserUpdateConsumer that
 * hands the page to emitUsersPage for merging. onPause starts the first-page loads while the
 * pending flags are set, and subscribes to a combined stream feeding the state subjects and to
 * single user-state changes. All subscriptions are added to disposables.
 */
package social.friends

import app.bonus.ui2.AppUtils
import app.social.friends.FriendsViewModel
import app.social.friends2.UserFriendsWrapper
import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import core.mvp.BasePresenter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import handlers.UserStateHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import logging.ErrorLogConsumer
import mappers.FriendStateMapper
import requests.FriendsPageRequest
import rest.social.RestApiManager
import social.user.SocialUserProvider
import social.user.SocialUserViewModel
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable

class FriendsPresenter(
    val userId: String,
    val restApiManager: RestApiManager,
    val socialUserInteractor: SocialUserViewModel,
    val socialFriendsInteractor: FriendsViewModel,
    val socialUserProvider: SocialUserProvider
) : BasePresenter() {

    var nextPageCursor: String? = null
    var secondNextPageCursor: String? = null
    /**
     * Ids of the last friends first page; followers keep theirs in lastFollowerIds.
     */
    var lastUserIds: ArrayList<String?>? = null
    var lastFollowerIds: ArrayList<String?>? = null
    val friendsLoading: AtomicBoolean = AtomicBoolean(false)
    val followersLoading: AtomicBoolean = AtomicBoolean(false)
    var hasMoreFriends: Boolean = true
    var hasMoreFollowers: Boolean = true
    /**
     * The first two subjects receive the combined wrappers from FriendsHandler kind 3, while the
     * two Users subjects hold the merged paged lists built by emitUsersPage.
     */
    val friendsStateSubject: BehaviorSubject<UserFriendsWrapper> = BehaviorSubject.create()
    val friendsResultSubject: BehaviorSubject<UserFriendsWrapper> = BehaviorSubject.create()
    val friendsUsersSubject: BehaviorSubject<Users> = BehaviorSubject.create()
    val followersUsersSubject: BehaviorSubject<Users> = BehaviorSubject.create()
    /**
     * They start true so the first onPause fetches the first page of each list, and FriendsHandler
     * sets them true again for each page it handles.
     */
    var friendsPending: Boolean = true
    var followersPending: Boolean = true

    override fun onPause() {
        if (friendsPending) {
            loadFriends(null)
        }
        if (followersPending) {
            loadFollowers(null)
        }

        val logger = uU.c_2.a
        // combineLatest emits only after each of the three sources has emitted at least once, and
        // then again on any later change from any of them.
        val combineObservable = Observable.combineLatest(
            socialUserProvider.userSubject,
            socialFriendsInteractor.switchToUsers(followersUsersSubject, false),
            socialFriendsInteractor.switchToUsers(friendsUsersSubject, false),
            StatePairCombiner
        )
        // The handler runs as a side effect on each combined value; since subscribe() has no error
        // consumer, an error reaches RxJava's global error handler after being logged.
        val combineSubscription = ObservableDoOnEach(combineObservable, FriendsHandler(this, 3), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
            .doOnError(LoggingErrorHandler(logger, 0))
            .subscribeOn(Schedulers.io())
            .subscribe()

        AppUtils.addDisposable(this.disposables, combineSubscription)

        // flatMap lets FriendStateMapper turn each user-state change into a stream, and every
        // value it yields is folded into the friends list by FriendsHandler kind 2.
        val userChanges = A_2(socialUserInteractor.userStateChanges(), UserStateHandler(6, this), 2)
            .flatMap(FriendStateMapper(3, this))
            .subscribeOn(Schedulers.io())
            .subscribe(FriendsHandler(this, 2), ErrorLogConsumer(logger, 29), Functions.EMPTY_ACTION)

        AppUtils.addDisposable(this.disposables, userChanges)
    }

    /**
     * The cursor is also given to UserUpdateConsumer, because emitUsersPage treats a null cursor
     * as a first-page load and anything else as a later page.
     */
    fun loadFriends(pageCursor: String?) {
        val request = j_2(restApiManager.firstConfig(), FriendsPageRequest(userId, pageCursor, 2), 0)
        val subscription = g_2(e_2(request, FriendsHandler(this, 0), 3), FlagResetter(this, 0), 0)
            .subscribeOn(Schedulers.io())
            .subscribe(UserUpdateConsumer(this, pageCursor, 0), ErrorLogConsumer(uU.c_2.a, 27))

        AppUtils.addDisposable(this.disposables, subscription)
    }

    fun loadFollowers(pageCursor: String?) {
        val request = j_2(restApiManager.firstConfig(), FriendsPageRequest(userId, pageCursor, 3), 0)
        val subscription = g_2(e_2(request, FriendsHandler(this, 1), 3), FlagResetter(this, 1), 0)
            .subscribeOn(Schedulers.io())
            .subscribe(UserUpdateConsumer(this, pageCursor, 1), ErrorLogConsumer(uU.c_2.a, 28))

        AppUtils.addDisposable(this.disposables, subscription)
    }

    companion object {
        /**
         * For a first page (null cursor), compares the new ids with those saved from the previous
         * first page of the same list. If they changed, the list is reset to just this page; if
         * they match, the page is merged into the current list, which keeps its nextPage; if none
         * were saved, the page is merged but takes its own nextPage. Later pages always merge and
         * take the page's nextPage. Example: saved [a,b] and new [a,c] gives [a,c], while new
         * [a,b] over the list [a,b,d] gives [a,b,d] with a and b refreshed.
         */
        fun emitUsersPage(
            presenter: FriendsPresenter,
            pageCursor: String?,
            initialUsersContainer: Users?,
            subject: BehaviorSubject<Users>
        ) {
            val allUsers = subject.value as Users?

            if (pageCursor == null) {
                val newIds = initialUsersContainer!!.users.map { it.userId }
                val isFollowers = subject === presenter.followersUsersSubject
                val lastIds = if (isFollowers) presenter.lastFollowerIds else presenter.lastUserIds

                // A changed first page replaces the list instead of merging into it
                if (lastIds != null) {
                    if (lastIds != newIds) {
                        emitAllUsers(subject, null, initialUsersContainer, true)
                    } else {
                        emitAllUsers(subject, allUsers, initialUsersContainer, false)
                    }
                } else {
                    emitAllUsers(subject, allUsers, initialUsersContainer, true)
                }

                if (isFollowers) {
                    presenter.lastFollowerIds = newIds as ArrayList<String?>
                } else {
                    presenter.lastUserIds = newIds as ArrayList<String?>
                }
            } else {
                emitAllUsers(subject, allUsers, initialUsersContainer, true)
            }
        }

        /**
         * Existing users keep their position but take the newer object when the page has the same
         * userId. The page's users are then appended, and duplicates by userId are dropped,
         * keeping the first. totalCount always comes from the new page. Example: existing [a,b]
         * and page [b',c] give [a,b',b',c] before deduplication and [a,b',c] after.
         */
        private fun emitAllUsers(
            subject: BehaviorSubject<Users>,
            existingContainer: Users?,
            newContainer: Users?,
            isReset: Boolean
        ) {
            val existingUsers = existingContainer?.users ?: emptyList()
            val newUsers = newContainer!!.users

            // Merge: update existing users with new data, keeping new users not in existing
            val merged = ArrayList<User>()
            for (existingUser in existingUsers) {
                var updatedUser: User? = null
                for (newUser in newUsers) {
                    if (newUser.userId == existingUser.userId) {
                        updatedUser = newUser
                        break
                    }
                }
                merged.add(updatedUser ?: existingUser)
            }
            merged.addAll(newUsers)

            // Keep only the first user for each userId
            val deduped = ArrayList<User>()
            for (user in merged) {
                if (deduped.none { it.userId == user.userId }) {
                    deduped.add(user)
                }
            }

            val totalCount = newContainer.totalCount
            // When isReset is false and there is no existing container, nextPage becomes null.
            val nextPage = if (isReset) newContainer.nextPage else existingContainer?.nextPage

            subject.onNext(Users(deduped, totalCount, nextPage))
        }
    }
}
