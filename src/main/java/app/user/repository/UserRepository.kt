package app.user.repository

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/** The user of the session: each login, logout and refresh emits the new [User]. */
fun interface UserRepository {
    fun observeUser(): Observable<User>
}
