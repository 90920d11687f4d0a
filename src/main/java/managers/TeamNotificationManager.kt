package managers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The teams whose notifications the player follows (their ids); [getTeamNotificationsStream] gives
 * the list, then each change.
 */
class TeamNotificationManager {

    private val teamIds = BehaviorSubject.createDefault<List<String>>(emptyList())

    /** The followed teams' ids: the current list first, then the list after each change. */
    fun getTeamNotificationsStream(): Observable<List<String>> = teamIds.hide()
}
