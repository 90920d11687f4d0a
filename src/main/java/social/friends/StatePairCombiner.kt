package social.friends

import io.reactivex.rxjava3.functions.Function3
import social.friends.state.SocialFriendsWithStatesWrapper

/**
 * FriendsHandler kind 3 reads the result by position, so the order of the three values matters.
 */
object StatePairCombiner : Function3<Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // Packs the current user result and both state wrappers into a Triple
        val currentUser = t1 as Result<*>
        val friends = t2 as SocialFriendsWithStatesWrapper
        val followers = t3 as SocialFriendsWithStatesWrapper
        return Triple(currentUser, friends, followers)
    }
}
