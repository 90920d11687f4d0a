package account

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import schedulers.RxSchedulers
import store.StoredUser
import store.UserStore

/**
 * The account kept in memory: login state, the user (in [userStore]), the enabled products and the
 * session. [sessionChanges] emits the time of every session change, so that combined streams re-run
 * when a session starts or ends.
 */
class AccountRepositoryImpl(
    val userStore: UserStore,
    val productStore: ProductStore,
    val rxSchedulers: RxSchedulers,
) : AccountRepository {

    private val userStateSubject = BehaviorSubject.createDefault(UserLoginState.LOGGED_OUT)
    private val sessionSubject = BehaviorSubject.createDefault(SessionState.NONE)
    private val sessionChangesSubject = BehaviorSubject.createDefault(0L)

    val userState: Observable<UserLoginState>
        get() = userStateSubject.hide()

    val sessionChanges: Observable<Long>
        get() = sessionChangesSubject.hide()

    override fun observeSessions(): Observable<SessionState> = sessionSubject.hide()

    override fun observeAccount(): Observable<AccountSnapshot> =
        Observable.combineLatest(
            userState,
            userStore.observeUser(),
            productStore.observe(),
            sessionChanges,
            AccountStateCombiner.instance,
        )

    /**
     * A login: starts a session and stores the user. The session comes first: a stored user without
     * one is a user whose session ended, whom the main screen sends to the login again.
     */
    fun onLoggedIn(user: StoredUser, now: Long = System.currentTimeMillis()) {
        updateSession(SessionState(isActive = true, startedAt = now), now)
        userStore.updateUser(user)
        userStateSubject.onNext(if (user.isLocked) UserLoginState.LOCKED else UserLoginState.LOGGED_IN)
    }

    /** A logout by the user: back to the guest, no session. */
    fun onLoggedOut(now: Long = System.currentTimeMillis()) {
        userStore.clear()
        productStore.update(emptySet())
        userStateSubject.onNext(UserLoginState.LOGGED_OUT)
        updateSession(SessionState.NONE, now)
    }

    /** The back end ended the session: the user must log in again. */
    fun onSessionExpired(now: Long = System.currentTimeMillis()) {
        userStateSubject.onNext(UserLoginState.LOGGED_OUT)
        updateSession(SessionState(isActive = false, isExpired = true), now)
    }

    private fun updateSession(session: SessionState, now: Long) {
        sessionSubject.onNext(session)
        sessionChangesSubject.onNext(now)
    }
}
