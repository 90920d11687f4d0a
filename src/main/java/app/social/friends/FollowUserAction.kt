/*
 * Holds the two steps of a follow-state refresh for one user. Mode 0 writes the fetched follows
 * into the view model cache and publishes that cache on usersSubject. Any other mode then maps
 * usersSubject to this user's state.
 */
package app.social.friends

import com.norrivia.social.data.User
import com.norrivia.social.data.UserFollows
import io.reactivex.rxjava3.functions.Function

class FollowUserAction(val store: FriendsViewModel, val user: User, val mode: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val userFollows = t as UserFollows
                store.updateCache(user, userFollows)
                store.usersSubject.onNext(store.cachedUserFollows)
                Unit
            }
            else -> {
                t as Unit
                store.usersSubject.map(UserFollowStateMapper(user, 0))
            }
        }
    }
}
