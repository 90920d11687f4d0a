/*
 * Receives a request result and passes it on according to kind. Kinds 0 and 1 treat the result as
 * a Users page and hand it to FriendsPresenter.emitUsersPage for one of the two users subjects;
 * there the userId field carries the page cursor given by loadFriends or loadFollowers. Any other
 * kind looks up, in a UserFriendsWrapper, the friend whose id equals userId.
 */
package social.friends

import io.reactivex.rxjava3.functions.Consumer
import app.social.friends2.UserFriendsWrapper
import com.norrivia.social.data.Users

class UserUpdateConsumer(
    val presenter: FriendsPresenter,
    val userId: String?,
    val kind: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val users = o as Users
                when (kind) {
                    0 -> FriendsPresenter.emitUsersPage(presenter, userId, users, presenter.followersUsersSubject)
                    else -> FriendsPresenter.emitUsersPage(presenter, userId, users, presenter.friendsUsersSubject)
                }
            }
            1 -> {
                val users = o as Users
                when (kind) {
                    0 -> FriendsPresenter.emitUsersPage(presenter, userId, users, presenter.followersUsersSubject)
                    else -> FriendsPresenter.emitUsersPage(presenter, userId, users, presenter.friendsUsersSubject)
                }
            }
            else -> {
                // Finds the matching user and forwards it to userStateSubject
                val wrapper = o as UserFriendsWrapper
                // Nothing is forwarded when friendsWithState is null or no friend matches.
                val matching = wrapper.friendsWithState?.firstOrNull { it.user.userId == userId }
                matching?.let {
                    presenter.socialUserInteractor.userStateSubject.onNext(it)
                }
            }
        }
    }
}
