package social.feed.ui

import com.norrivia.core.view.empty.EmptyScreenViewModel as EmptyScreenModel

/**
 * Forwards a single value to the presenter or the view, depending on [type].
 */
class UserFeedCallback(private val type: Int, private val expected: Any?) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        // type picks the target: 0 forwards a menu item id, 1 an empty-screen model, and any other
        // value a menu item list.
        when (type) {
            0 -> (expected as ChatMessageActions).onBottomSheetMenuItemClicked((p as Number).toInt())
            1 -> (expected as AllOnCourtFilterMapper).showEmptyScreen(p as EmptyScreenModel)
            else -> (expected as AllOnCourtFilterMapper).showTicketOptionsSheet(p as List<*>)
        }
    }
}
