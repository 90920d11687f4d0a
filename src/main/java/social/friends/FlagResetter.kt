package social.friends

import OQ.a_2

class FlagResetter(val presenter: FriendsPresenter, val kind: Int) : a_2 {
    override fun run() {
        // Kind 0 clears the friends flag; every other kind clears the followers flag.
        when (this.kind) {
            0 -> presenter.friendsLoading.set(false)
            else -> presenter.followersLoading.set(false)
        }
    }
}
