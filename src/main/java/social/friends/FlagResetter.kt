/*
 * Action that clears the friends loading flag for kind 0 and the followers flag otherwise.
 */
package social.friends

import io.reactivex.rxjava3.functions.Action

class FlagResetter(val presenter: FriendsPresenter, val kind: Int) : Action {
    override fun run() {
        when (this.kind) {
            0 -> presenter.friendsLoading.set(false)
            else -> presenter.followersLoading.set(false)
        }
    }
}
