package managers

import com.norrivia.notifications.model.NotificationItemMatch
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The matches whose notifications the player follows; [getMatchNotificationsStream] gives the
 * list, then each change.
 */
class MatchNotificationManager {

    private val matches = BehaviorSubject.createDefault<List<NotificationItemMatch>>(emptyList())

    /** The followed matches: the current list first, then the list after each change. */
    fun getMatchNotificationsStream(): Observable<List<NotificationItemMatch>> = matches.hide()
}
