package user

import app.user.model.User
import io.reactivex.rxjava3.core.Observable

/**
 * Serves the signed-in (sportsbook) user to the social, video, analysis and notification features.
 * The app's user session (app.jalvedor.UserSessionProvider) is the one that does it: the
 * notification interactors read it as that class. app.sessionstate.SessionStateProvider is this
 * interface under the name that UserSessionProvider imports.
 */
interface UserProvider {

    /** The current user, then every login, logout and refresh. */
    val userChanges: Observable<User>

    /**
     * The session state (app.usersession.SessionState) of the current user, then of each change of
     * it, kept by the provider as its current one as it goes: the stream that the features reload
     * their user-bound data on.
     */
    fun doOnUserChanged(): Observable<out Any>
}
