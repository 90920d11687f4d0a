package app.util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import user.TicketUserProvider

/**
 * Small helpers that the betslip screens share: fire-and-forget subscriptions and the login check
 * on the user session.
 */
object CoreUtils {

    /**
     * Runs [single] for its side effects: the result is dropped and a failure is only logged, so
     * it never reaches the caller.
     */
    @JvmStatic
    fun subscribeSilently(single: Single<*>): Disposable =
        single.subscribe({ }, { error -> Timber.e(error) })

    /**
     * Whether a user is signed in now: the current user of [userProvider]'s stream, which starts
     * with the current user. With no user yet, nobody counts as signed in.
     */
    @JvmStatic
    fun isLoggedIn(userProvider: TicketUserProvider): Boolean =
        userProvider.userChanges.firstElement().blockingGet()?.isLoggedIn == true
}
