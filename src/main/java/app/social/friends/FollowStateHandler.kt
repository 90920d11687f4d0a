/*
 * Mode-switched RxJava callbacks that drive the friends screen through a shared FriendsViewModel.
 * As a Consumer it stores a loaded user page (mode 0), reports a failure in a snackbar (mode 1),
 * or records a new profile state (other modes). As a Function it either adds the profile's hot
 * users to a page (mode 0) or returns an observable of one user's follow state. That follow state
 * is refetched only when the cache entry is missing or stale.
 */
package app.social.friends

import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.ErrorType
import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import profile.ProfileState
import requests.UserFollowsRequest
import snackbar.SnackbarMessage
import social.error.SocialException

// Follow state fetched within this time is served from the cache.
private const val CACHE_EXPIRY_MILLIS = 30_000L

class FollowStateHandler(val store: FriendsViewModel, val mode: Int) :
    Function<Any, Any>, Consumer<Any> {

    override fun accept(t: Any) {
        when (mode) {
            0 -> {
                val users = t as Users
                store.users = users
            }

            1 -> {
                val e = t as Throwable
                uU.c_2.a.d(e)

                // Only a SocialException carrying the follow-limit code gets the limit label; any
                // other error, including a non-social one, gets the generic label.
                val message = if ((e as? SocialException)?.data?.code == ErrorType.ERRORTYPE_FOLLOW_LIMIT_REACHED) {
                    store.localizationManager.getString("label_social_error_limit_reached")
                } else {
                    store.localizationManager.getString("label_social_error_generic")
                }

                store.snackbarManager.show(SnackbarMessage(message = message))
            }

            else -> {
                val user = (t as ProfileState).user
                val state = store.userState
                if (state != null) {
                    // Runs only when a previous state exists and the user ids differ; if both ids
                    // are null they count as equal. The cache is emptied and the empty map is
                    // emitted so subscribers drop the old user's states.
                    if (false == (user?.userId == state.user?.userId)) {
                        store.cachedUserFollows.clear()
                        store.usersSubject.onNext(store.cachedUserFollows)
                        store.users = null
                    }
                }
                // Stored after the comparison so the next call compares against this profile.
                store.userState = t
            }
        }
    }

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val users = t as Users
                val state = store.userState
                val userIds = T_2.a2(state?.hotUserIds)
                if (userIds != null) {
                    // Zip emits only once every user fetch succeeds and fails if any one fails;
                    // the fetched users are then placed before the page's own users.
                    Single.zip(
                        userIds.map { store.restApiManager.getUser(it as String) },
                        UserListMapper.ARRAY_TO_USERS
                    ).map(UsersPageMapper(users, 0))
                } else {
                    Single.just(users)
                }
            }

            else -> {
                val user = t as User
                val cache = store.cachedUserFollows[user.userId]
                // The comparison is strict: an entry 10,000 ms old is served from cache, and one
                // 31,000 ms old is refetched.
                if (cache == null || System.currentTimeMillis() - cache.timestamp > CACHE_EXPIRY_MILLIS) {
                    // Fetches follows for this single user; FollowUserAction mode 0 updates and
                    // publishes the cache, then mode 1 switches to the subject stream.
                    store.restApiManager.getApi()
                        .flatMap(UserFollowsRequest(0, listOf(user.userId)))
                        .map(FollowUserAction(store, user, 0))
                        .flatMapObservable(
                            FollowUserAction(store, user, 1) as Function<Any, ObservableSource<Any>>
                        )
                } else {
                    store.usersSubject.map(UserFollowStateMapper(user, 0))
                }
            }
        }
    }
}
