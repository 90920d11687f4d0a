package app.usersession

import app.user.model.User
import app.usersession.SessionState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user for the screens of the user session: the app's user and its session state.
 */
interface UserProvider {

    /** The current user, then every login, logout and refresh. */
    val userChanges: Observable<User>

    /** The session state of the current user, then of each change of it. */
    fun userFlow(): Flow<SessionState>
}
