package app.menu

import com.norrivia.core.contract.MenuListViewModelBase
import notificationspagermodel.NotificationsPage

/** The presenter of the notifications pager. */
interface NotificationsPagerContract : MenuListViewModelBase<NotificationsPagerView> {

    /** The user moved to [page]. */
    fun onPageSelected(page: NotificationsPage)
}
