package providers

import io.reactivex.rxjava3.core.Observable

/** The user that analytics follows. */
interface AnalyticsUserProvider {

    /** The id of the logged-in user, now and on every login and logout ("" when logged out). */
    fun userIdChanges(): Observable<String>
}
