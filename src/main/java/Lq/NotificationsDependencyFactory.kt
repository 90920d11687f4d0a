package Lq

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import notificationadapter.NotificationListAdapter

/**
 * The parts of the notifications screen (NotificationsFragment), resolved when it first asks for
 * them: 17 its view model (NotificationsViewModel, from Koin), 18 its list's adapter
 * (NotificationListAdapter; its rows open nothing on this screen).
 */
class NotificationsDependencyFactory(
    @Suppress("unused") private val fragment: Fragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        17 -> appKoin().get<NotificationsViewModel>()
        18 -> NotificationListAdapter(null)
        else -> throw IllegalArgumentException("No notifications screen part $index")
    }
}
