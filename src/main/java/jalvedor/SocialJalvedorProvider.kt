package jalvedor

import com.norrivia.social.data.User
import friends.FriendsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/** What the social screens read of the signed-in user's social circle: the users he follows. */
class SocialJalvedorProvider(
    private val friendsInteractor: FriendsInteractor,
) {
    /** The users that the signed-in user follows (none without a social user), each time they change. */
    fun observeFollowedUserIds(): Flow<List<User>> =
        friendsInteractor.observeFriends().asFlow().map { it.users }
}
