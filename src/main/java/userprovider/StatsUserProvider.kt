package userprovider

import io.reactivex.rxjava3.core.Observable
import offer.stats.StatsUser

/**
 * The signed-in user as the stats screens see it ([StatsUser]: his id, whether he is a guest), which the
 * stream providers and the stats analytics send along. The app's user session gives it
 * ([SessionStatsUserProvider]).
 */
interface StatsUserProvider {

    /** The current user, then the user after every login or logout. */
    fun userIdObservable(): Observable<StatsUser>
}
