package userprovider

import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user as the stats screens see it: only the user id, which the stream providers
 * and the stats analytics send along. The app's user session implements it.
 */
interface StatsUserProvider {

    /** The id of the signed-in user, then the id after every login or logout. */
    fun userIdObservable(): Observable<String>
}
