package friends

import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager

/** The signed-in user's follow state toward other users ([getFriendship]: from the social API's state/follows). */
class SocialFriendsInteractor(
    private val restApiManager: RestApiManager,
) {
    fun getFriendship(userId: String): Single<Friendship> =
        restApiManager.firstConfig()
            .flatMap { api -> Single.wrap(api.getUserFollows(userId)) }
            .map { follows -> Friendship(userId, userId in follows.following) }
}

/** Whether the signed-in user follows [userId] ([isFriend]). */
data class Friendship(
    val userId: String,
    val isFriend: Boolean,
)
