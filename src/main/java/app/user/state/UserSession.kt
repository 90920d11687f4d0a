package app.user.state

import app.user.model.UsernameState

/** The session's signed-in player as the menu reads it: their login details, null when nobody is signed in. */
fun interface UserSession {
    fun currentUserDetails(): UsernameState?
}
