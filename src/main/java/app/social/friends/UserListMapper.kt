/*
 * Maps stream values for the friends screen. Mode 0 turns an array of users, which may hold nulls,
 * into a list. Any other mode pairs a profile's user with its follow state.
 */
package app.social.friends

import com.norrivia.social.data.User
import social.friends.state.SocialFriendWithState as UserWithFollowState
import io.reactivex.rxjava3.functions.Function
import profile.ProfileState

class UserListMapper(val mode: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> t.let { data ->
                val array: Array<User?> = data as Array<User?>
                array.toList()
            }
            else -> {
                val profileState = t as ProfileState
                // Throws when the profile has no user, which fails the stream.
                val user = profileState.user!!
                UserWithFollowState(user, profileState.followState)
            }
        }
    }

    /**
     * Shared instances, so callers need not build a mapper per use.
     */
    companion object {
        val ARRAY_TO_USERS =
            UserListMapper(0)
        val USER_WITH_STATE =
            UserListMapper(1)
    }
}
