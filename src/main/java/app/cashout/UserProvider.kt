package app.cashout

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user as the cashout reads it.
 */
interface UserProvider {

    /** The current user, then every login, logout and refresh. */
    val userChanges: Observable<User>
}
