package app.providers

import io.reactivex.rxjava3.core.Observable

/**
 * Whether a player is signed in, as the screens that change with the login read it.
 */
interface UserProvider {

    /** Whether a player is signed in, on each user change. */
    fun loginStatusChanges(): Observable<Boolean>
}
