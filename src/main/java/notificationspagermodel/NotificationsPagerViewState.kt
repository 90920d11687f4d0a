package notificationspagermodel

import emptystate.EmptyStateUiModel
import yd.PagerPages

/**
 * The notifications pager: its title, its [pages] (the tabs) and, where it has nothing to show
 * (the system keeps the app from showing notifications), the empty state shown instead.
 */
data class NotificationsPagerViewState(
    val title: String,
    val emptyState: EmptyStateUiModel?,
    override val pages: List<NotificationsPage>,
) : PagerPages
