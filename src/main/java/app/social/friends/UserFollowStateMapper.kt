/*
 * Pairs a fixed user with incoming data. Mode 0 looks up the user's follow state by userId in a
 * cache map, and yields a null state when the id is absent. Any other mode wraps a DataWrapper's
 * data together with the user.
 */
package app.social.friends

import com.norrivia.social.data.User
import social.friends.state.SocialUserState as FollowState
import social.friends.state.SocialFriendWithState as UserWithFollowState
import io.reactivex.rxjava3.functions.Function
import userdata.UserWithData
import wrapper.DataWrapper

class UserFollowStateMapper(val user: User, val mode: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> t.let { map ->
                val cache: HashMap<String, FollowState?> = map as HashMap<String, FollowState?>
                UserWithFollowState(user, cache[user.userId])
            }
            else -> {
                val wrapper = t as DataWrapper
                UserWithData(wrapper.data, user)
            }
        }
    }
}
