package userprovider

import app.session.UserManager
import io.reactivex.rxjava3.core.Observable
import offer.stats.StatsUser

/**
 * The stats screens' user from the app's session ([userManager]): the signed-in player's id, or a guest
 * without an id. The session keeps no separate stats session or external id.
 */
class SessionStatsUserProvider(private val userManager: UserManager) : StatsUserProvider {

    override fun userIdObservable(): Observable<StatsUser> =
        userManager.observeUser().map { user -> StatsUser(user.userId, user.isLoggedOut, null, null) }
}
