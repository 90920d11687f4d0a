/*
 * Reacts to values from the presenter's streams, with kind choosing how each value is read and
 * which presenter state it changes. Kinds 0 and 1 take a fetched Users page and store its cursor
 * and whether more pages exist, for friends and followers respectively. Kind 2 folds one updated
 * user into the friends list subject. Any other kind unpacks the Triple built by StatePairCombiner
 * and pushes two UserFriendsWrapper values to the presenter's state subjects.
 */
package social.friends

import io.reactivex.rxjava3.functions.Consumer
import app.social.friends2.UserFriendsWrapper
import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import social.friends.state.SocialFriendWithState
import social.friends.state.SocialFriendsWithStatesWrapper

class FriendsHandler(val presenter: FriendsPresenter, val kind: Int) : Consumer<Any> {

    private fun handlePage(users: Users) {
        when (kind) {
            0 -> {
                presenter.friendsPending = true
                // A page without nextPage leaves the previous cursor in place, so hasMoreFriends
                // going false, not the cursor, is what marks the end.
                users.nextPage?.let { presenter.nextPageCursor = it }
                presenter.hasMoreFriends = users.nextPage != null
            }
            else -> {
                presenter.followersPending = true
                users.nextPage?.let { presenter.secondNextPageCursor = it }
                presenter.hasMoreFollowers = users.nextPage != null
            }
        }
    }

    override fun accept(o: Any) {
        when (kind) {
            0 -> handlePage(o as Users)
            1 -> handlePage(o as Users)
            // Nothing is emitted while the subject holds no value; an entry with the same userId
            // is replaced rather than appended.
            2 -> {
                // Replaces or appends the updated user in the current friends list
                val update = o as SocialFriendWithState
                val existing = presenter.friendsUsersSubject.value as Users?
                if (existing != null) {
                    val merged = if (existing.users.any { it.userId == update.user.userId }) {
                        existing.copy(users = existing.users.map { if (it.userId == update.user.userId) update.user else it })
                    } else {
                        existing.copy(users = existing.users + update.user)
                    }
                    presenter.friendsUsersSubject.onNext(merged)
                }
            }
            else -> {
                val combined = o as Triple<*, *, *>
                val currentUserResult = combined.first as Result<*>
                val friendsWrapper = combined.second as SocialFriendsWithStatesWrapper?
                val followersWrapper = combined.third as SocialFriendsWithStatesWrapper?

                val currentUser = currentUserResult.getOrNull() as User?
                val userId = currentUser?.userId.orEmpty()

                // The third wrapper argument is true only when the presenter's userId matches the
                // current user's id.
                presenter.friendsStateSubject.onNext(
                    UserFriendsWrapper(userId, friendsWrapper!!.users, presenter.userId == userId)
                )
                presenter.friendsResultSubject.onNext(
                    UserFriendsWrapper(userId, followersWrapper!!.users, presenter.userId == userId)
                )
            }
        }
    }
}
