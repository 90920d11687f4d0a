package user

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user as the ticket screens see it; the app's user session provides it.
 */
interface TicketUserProvider {

    /** The current user, then every login, logout and session refresh. */
    val userChanges: Observable<User>
}
