package user

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/**
 * Serves the signed-in (sportsbook) user to the social, video and notification features: the
 * current user first, then a new one on every login, logout or refresh.
 */
interface UserProvider {

    /** The user stream that the features reload their user-bound data on. */
    fun doOnUserChanged(): Observable<User>

    /** The user stream, for who only reads the user (whether someone is logged in). */
    fun observeUser(): Observable<User>
}
