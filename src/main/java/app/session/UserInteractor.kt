package app.session

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.await
import logging.Logger

/**
 * What the account screens and the session keeper share about the user: the [userManager], the
 * loads of fresh user data, and the subscriptions of those loads ([disposables]), which the
 * session keeper clears when the app stops.
 */
class UserInteractor(
    val userService: UserManagerImpl,
) {
    /** The user manager; the same instance as [userService]. */
    val userManager: UserManager
        get() = userService

    /** The subscriptions of the user loads started through this interactor. */
    val disposables = CompositeDisposable()

    /** [disposables], under the name the withdrawal screen uses. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** The requests to load the user again, which the session keeper carries out while started. */
    val userEvents = UserEvents()

    /** The last user of the session as the session keeper saw it; null before the keeper started. */
    @Volatile
    var lastUser: app.user.model.User? = null

    /** Loads the user's details and balance again. */
    val userDataLoader = UserDataLoader()

    /**
     * Loads the user's details and balance again now, in the background; with [force] a failing
     * load fails the load, which is logged; otherwise the load drops it.
     */
    fun refresh(force: Boolean) {
        disposables.add(userService.refreshUser(0L, force).subscribe({}, { error -> Logger.w(error) }))
    }

    inner class UserDataLoader {
        /** Loads the user's details and balance again and returns once the new user is emitted. */
        suspend fun load(forceRefresh: Boolean) {
            userService.refreshUser(0L, forceRefresh).await()
        }
    }
}
