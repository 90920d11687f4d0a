package handlers

import app.mapping2.SocialVideoPlayerActions
import app.mapping2.SocialVideoPlayerFragment
import model.SocialVideoPlayerActionData

/**
 * Hands an action of a screen's content to the screen's fragment [fragment], by [kind]:
 * - 8: an action of the video player's overlay (a SocialVideoPlayerActionData, such as the swipe
 *   hint's result) to the player page's view model.
 */
class FragmentActionHandler(private val kind: Int, private val fragment: Any) : (Any) -> Unit {
    override fun invoke(action: Any) {
        when (kind) {
            8 -> ((fragment as SocialVideoPlayerFragment).actions() as SocialVideoPlayerActions)
                .handleAction(action as SocialVideoPlayerActionData)
            else -> throw IllegalArgumentException("No action handler $kind")
        }
    }
}
