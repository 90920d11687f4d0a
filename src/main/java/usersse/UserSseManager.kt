package usersse

import app.session.UserManagerImpl
import app.user.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The user updates that the user config turns on (useBetlerSseConnection): while a player is
 * signed in, changes of his account (balance, details) reach the session's user stream. No
 * user-updates event source is known to this build (the back end's stream path is not in the
 * first commit), so the updates are read from the user API: every [periodSeconds] seconds the
 * session loads the player's details and balance again ([UserManagerImpl.refreshUser]).
 */
class UserSseManager(
    private val userManager: UserManagerImpl,
    private val periodSeconds: Long = 30L,
) {

    /**
     * The updates of [user] for as long as the subscription lasts; for a logged-out user it
     * completes at once, and it completes when the session's user is another one (logout or a
     * switch). A failed read is dropped; the next one goes on.
     */
    fun observeUserUpdates(user: User): Completable {
        if (!user.isLoggedIn) return Completable.complete()
        return Observable.interval(periodSeconds, periodSeconds, TimeUnit.SECONDS, Schedulers.io())
            .takeUntil(userManager.observeUser().filter { it.userId != user.userId })
            .concatMapCompletable { userManager.refreshUser(0L, false).onErrorComplete() }
    }
}
