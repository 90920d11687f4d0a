package friends

import com.norrivia.social.data.Users
import feedmodel.FriendsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import social.user.SocialUserViewModel

/**
 * The signed-in player's friends (the users he follows) for the social ticket feed: read from the
 * social back end for each social user of the session; none without a social user, and none when
 * they can't be read.
 */
class FriendsInteractor(
    private val socialUserViewModel: SocialUserViewModel,
    private val restApiManager: RestApiManager,
) {

    fun observeFriends(): Observable<FriendsData> = socialUserViewModel.observeUser()
        .map { wrapper -> wrapper.userId.orEmpty() }
        .distinctUntilChanged()
        .switchMapSingle { userId ->
            if (userId.isEmpty()) {
                Single.just(FriendsData())
            } else {
                restApiManager.firstConfig()
                    .flatMap { api -> Single.wrap<Users>(api.getFollowing(userId, null)) }
                    .map { users -> FriendsData(users.users) }
                    .onErrorReturnItem(FriendsData())
            }
        }
}
