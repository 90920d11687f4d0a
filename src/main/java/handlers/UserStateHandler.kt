package handlers

import io.reactivex.rxjava3.functions.Predicate
import social.friends.FriendsPresenter
import social.friends.state.SocialFriendWithState

/**
 * Filters the social user's state changes for [presenter]: kind 6 lets through the friend state
 * changes (a user with its new follow state), not the failures of user refreshes that the same
 * stream carries.
 */
class UserStateHandler(
    val kind: Int,
    val presenter: FriendsPresenter,
) : Predicate<Any> {

    override fun test(change: Any): Boolean = when (kind) {
        6 -> change is SocialFriendWithState
        else -> throw IllegalArgumentException("No user state filter of kind $kind")
    }
}
