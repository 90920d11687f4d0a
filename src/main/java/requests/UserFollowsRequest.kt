package requests

import com.norrivia.social.data.UserFollows
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * The signed-in user's follow state toward [userIds], asked of the social API in one request (the
 * ids comma-joined, as SocialUserViewModel.getFollows asks it). Kind 0 is the only kind.
 */
class UserFollowsRequest(
    val kind: Int,
    val userIds: List<String>,
) : Function<SocialApi, SingleSource<UserFollows>> {

    override fun apply(api: SocialApi): SingleSource<UserFollows> = when (kind) {
        0 -> api.getUserFollows(userIds.joinToString(","))
        else -> throw IllegalArgumentException("No follows request of kind $kind")
    }
}
