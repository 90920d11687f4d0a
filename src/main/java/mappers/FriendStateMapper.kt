package mappers

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import social.friends.FriendsPresenter
import social.friends.state.SocialFriendWithState

/**
 * Turns a friend state change into the friend as the back end now has it, for [presenter]'s
 * lists: kind 3 asks [FriendsPresenter.socialFriendsInteractor] for the user once (its counts
 * change with the follow state, and its follow state goes to the cache of states) and keeps the
 * changed state.
 */
class FriendStateMapper(
    val kind: Int,
    val presenter: FriendsPresenter,
) : Function<Any, ObservableSource<SocialFriendWithState>> {

    override fun apply(change: Any): ObservableSource<SocialFriendWithState> = when (kind) {
        3 -> {
            val friend = change as SocialFriendWithState
            presenter.socialFriendsInteractor.observeUser(friend.user.userId)
                .take(1)
                .map { user -> SocialFriendWithState(user, friend.state) }
        }
        else -> throw IllegalArgumentException("No friend state mapper of kind $kind")
    }
}
