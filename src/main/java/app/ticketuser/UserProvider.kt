package app.ticketuser

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user as the ticket screens read it.
 */
interface UserProvider {

    /** The current user, then every login, logout and refresh. */
    val userChanges: Observable<User>
}
