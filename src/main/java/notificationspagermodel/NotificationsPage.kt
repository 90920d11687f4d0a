package notificationspagermodel

import com.norrivia.core.navigation.NavigationKey

/** A page of the notifications pager: its tab's [title] and the screen ([screen], [args]) it shows. */
data class NotificationsPage(
    val title: String,
    val screen: NavigationKey,
    val args: Any? = null,
)
