package requests

import com.norrivia.social.data.Users
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * One page of the friends lists of [userId], asked of the social API: kind 2 the users that
 * [userId] follows (the friends list), kind 3 the users that follow [userId] (the followers
 * list). A null [pageCursor] asks for the first page.
 */
class FriendsPageRequest(
    val userId: String,
    val pageCursor: String?,
    val kind: Int,
) : Function<SocialApi, SingleSource<Users>> {

    override fun apply(api: SocialApi): SingleSource<Users> = when (kind) {
        2 -> api.getFollowing(userId, pageCursor)
        3 -> api.getFollowers(userId, pageCursor)
        else -> throw IllegalArgumentException("No friends page of kind $kind")
    }
}
