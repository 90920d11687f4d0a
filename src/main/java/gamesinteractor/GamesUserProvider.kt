package gamesinteractor

import app.session.UserManager
import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/** The player of the app's session for the games screens: the current one, then every change. */
class GamesUserProvider(private val userManager: UserManager) {
    fun observe(): Observable<User> = userManager.observeUser()
}
