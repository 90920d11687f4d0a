package providers

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import io.reactivex.rxjava3.core.Observable
import ticketproviders.NotificationsProvider

/** The ticket screens' view of the notifications: whether the user gets them ([notificationsManager]). */
class NotificationsProviderImpl(
    val notificationsManager: TicketNotificationsManager,
) : NotificationsProvider

/** The notification settings of the app as the ticket screens read them. */
class TicketNotificationsManager(private val context: Context) {

    /** The settings now: whether the app may show notifications (the system setting of the app). */
    fun observeSettings(): Observable<TicketNotificationSettings> =
        Observable.fromCallable { TicketNotificationSettings(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
}

/** Whether notifications are on. */
data class TicketNotificationSettings(val isEnabled: Boolean)
