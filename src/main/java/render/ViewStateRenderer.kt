package render

import social.feed.ui.AllOnCourtFilterMapper
import user.profile.feed.UserProfileFeedUiStateWrapper

/**
 * Draws a screen's mapped state on its view, picked by [kind]. Kind 6: the profile's ticket feed
 * ([AllOnCourtFilterMapper]) shows the rows of a UserProfileFeedUiStateWrapper.
 */
class ViewStateRenderer(
    private val kind: Int,
    private val view: Any,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (kind) {
            6 -> (view as AllOnCourtFilterMapper).showListData((state as UserProfileFeedUiStateWrapper).items.filterNotNull())
            else -> throw IllegalArgumentException("No view state of kind $kind")
        }
    }
}
