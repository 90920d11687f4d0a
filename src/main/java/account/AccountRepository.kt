package account

import io.reactivex.rxjava3.core.Observable
import store.StoredUser

/** Whether a user is logged in, and whether the account is usable. */
enum class UserLoginState { LOGGED_OUT, LOGGED_IN, LOCKED }

/**
 * The user's session: [isActive] while logged in; [isExpired] when the back end ended it (not a
 * logout by the user).
 */
data class SessionState(
    val isActive: Boolean = false,
    val isExpired: Boolean = false,
    val startedAt: Long = 0L,
) {
    companion object {
        val NONE = SessionState()
    }
}

/** The account as one value: the user, its state, its enabled products and its session. */
data class AccountSnapshot(
    val user: StoredUser,
    val state: UserLoginState,
    val products: Set<String>,
    val sessionChangedAt: Long,
)

/** The user's account: its state, products and sessions. */
interface AccountRepository {

    fun observeAccount(): Observable<AccountSnapshot>

    fun observeSessions(): Observable<SessionState>
}
