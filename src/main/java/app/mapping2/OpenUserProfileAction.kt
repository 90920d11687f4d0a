/*
 * Dispatches OpenUserProfile to the fragment's actions; both branches do the same, so the index
 * does not change the result.
 */
package app.mapping2

import model.OpenUserProfile

class OpenUserProfileAction(val index: Int, val receiver: SocialVideoPlayerFragment) :
    Function0<Unit> {
    override fun invoke() = when (index) {
        0 -> (receiver.actions() as SocialVideoPlayerActions).handleAction(OpenUserProfile)
        else -> (receiver.actions() as SocialVideoPlayerActions).handleAction(OpenUserProfile)
    }
}
