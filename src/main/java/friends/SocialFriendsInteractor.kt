package friends

import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.rest.social.model.SocialApproveDeclineFollowRequestBody
import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import rest.social.RestApiManager

/** The signed-in user's follow state toward other users ([getFriendship]: from the social API's state/follows). */
class SocialFriendsInteractor(
    private val restApiManager: RestApiManager,
    /** Told the user id once an action of [updateFriendship] is done (the notification list reloads its users' states). */
    private val onFriendshipUpdated: (String) -> Unit = {},
) {
    fun getFriendship(userId: String): Single<Friendship> =
        restApiManager.firstConfig()
            .flatMap { api -> Single.wrap(api.getUserFollows(userId)) }
            .map { follows -> Friendship(userId, userId in follows.following) }

    /**
     * Sends [action] toward [userId] at once (a notification row's button): FOLLOW follows him,
     * APPROVE and DECLINE answer his follow request; any other action sends nothing. Once done,
     * [onFriendshipUpdated] is told; a failure is logged.
     */
    fun updateFriendship(userId: String, action: SocialFriendAction): Disposable? {
        val call: (rest.social.SocialApi) -> Completable = when (action) {
            SocialFriendAction.FOLLOW -> { api -> Completable.wrap(api.followUser(SocialUserIdRequestBody(userId))) }
            SocialFriendAction.APPROVE -> { api ->
                Completable.wrap(api.approveFollowRequest(SocialApproveDeclineFollowRequestBody(userId, true)))
            }
            SocialFriendAction.DECLINE -> { api ->
                Completable.wrap(api.approveFollowRequest(SocialApproveDeclineFollowRequestBody(userId, false)))
            }
            else -> return null
        }
        return restApiManager.firstConfig()
            .flatMapCompletable { api -> call(api) }
            .subscribeOn(Schedulers.io())
            .subscribe({ onFriendshipUpdated(userId) }, { Logger.w(it) })
    }
}

/** Whether the signed-in user follows [userId] ([isFriend]). */
data class Friendship(
    val userId: String,
    val isFriend: Boolean,
)
