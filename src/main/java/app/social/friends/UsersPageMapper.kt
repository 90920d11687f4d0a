/*
 * Builds user pages for the friends screen. Mode 0 returns a copy of the page with extra users put
 * in front. Any other mode pairs each page user with its state from a follow-state map, or null if
 * none.
 */
package app.social.friends

import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import social.friends.state.SocialUserState as FollowState
import social.friends.state.SocialFriendWithState as UserWithFollowState
import social.friends.state.SocialFriendsWithStatesWrapper as UsersWithFollowStatePage
import io.reactivex.rxjava3.functions.Function

class UsersPageMapper(val users: Users, val mode: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val newUsers = t as List<User>
                // For example, extra [A, B] and page [C] give [A, B, C]; other Users fields are
                // copied unchanged.
                users.copy(users = newUsers + users.users)
            }
            else -> {
                val map = t as HashMap<String, FollowState?>
                val users = this.users
                val updatedUsers = users.users.map {
                    UserWithFollowState(it, map[it.userId])
                }
                // The first argument is this page's user count, not a total taken from Users.
                UsersWithFollowStatePage(this.users.users.size, users.nextPage, updatedUsers)
            }
        }
    }
}
