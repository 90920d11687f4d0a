package app.session

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import account.AccountRepository
import app.user.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The signed-in user for the whole app: the current [User] (a SuperBetUser or a LoggedOutUser) and
 * each change of it. The screens read the user through the stream under the name they use
 * (observeUser, user, userObservable, userSubject, userUpdates); all of them are the same stream.
 */
interface UserManager {

    /** The current user first, then each change: login, logout, refreshed details or balance. */
    fun observeUser(): n_2<User>

    /**
     * Checks the stored session with the back end. A session that the back end no longer knows
     * logs the user out; with no session nothing is called.
     */
    fun refreshSession(): Completable

    /**
     * Whether the signed-in player may deposit now and how much (checkDepositEligibility); fails
     * without a session.
     */
    fun getDepositEligibility(): io.reactivex.rxjava3.core.Single<com.norrivia.user.data.rest.model.DepositEligibilityData>

    /**
     * Loads the given player details fields again and emits the user with them; without a session
     * nothing is loaded.
     */
    fun fetchPlayerDetails(fields: List<com.norrivia.user.data.model.PlayerDetailsFieldType>): Completable

    /** The account state of the app (login state, stored user, session), which follows the user. */
    val accountRepository: AccountRepository

    /** The user stream; see [observeUser]. */
    val user: n_2<User>
        get() = observeUser()

    /** The user stream; see [observeUser]. */
    val userObservable: n_2<User>
        get() = observeUser()

    /** The user stream; see [observeUser]. */
    val userSubject: n_2<User>
        get() = observeUser()

    /** The user stream, subscribed on the io scheduler. */
    fun subscribeOnIo(): Observable<User> = observeUser().subscribeOn(Schedulers.io())

    /** The user stream, for callers that take its first value as the current user. */
    fun userUpdates(): n_2<User> = observeUser()

    /** The user stream without repeats of the same player: a new value on login, logout or switch. */
    fun userChanges(): n_2<User> = n_2.wrap(observeUser().distinctUntilChanged { old, new -> old.userId == new.userId })

    /** Whether someone is signed in: the current value first, then each change. */
    val loggedInStatusFlow: n_2<Boolean>
        get() = n_2.wrap(observeUser().map { it.isLoggedIn }.distinctUntilChanged())
}
