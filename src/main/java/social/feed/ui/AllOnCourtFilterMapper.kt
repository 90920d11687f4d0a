package social.feed.ui

import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey

/**
 * The profile's ticket feed as its presenter ([UserFeedPresenter]) drives it: its rows (the list's
 * data), the empty screen, a ticket's options sheet and the screens it opens.
 */
interface AllOnCourtFilterMapper : BaseView<Any> {
    /** Shows [listData], the feed's rows. */
    fun showListData(listData: Any?)

    fun showEmptyScreen(emptyScreen: Any?)

    /** Shows a ticket's options ([menuItems]) in a bottom sheet. */
    fun showTicketOptionsSheet(menuItems: List<*>)

    fun navigateTo(screen: NavigationKey, args: Any?)
}
