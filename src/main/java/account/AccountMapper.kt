package account

import com.norrivia.user.navigation.UserScreenType
import io.reactivex.rxjava3.functions.Function
import store.StoredUser
import userhandler.UserNavigationEvent

/**
 * Turns an account stream's value into the screen it calls for (or UserNavigationEvent.NONE). The
 * [mode] names the stream:
 * - 20: (login state, user, session change): a locked account opens ACCOUNT_LOCKED, a closed one
 *   ACCOUNT_REOPEN;
 * - 19: an AccountSnapshot: a logged-in user who is not verified opens ID_VERIFICATION;
 * - 21: (user id, session active): a user whose session ended opens LOGIN.
 */
class AccountMapper(
    private val accountRepository: AccountRepository,
    private val mode: Int,
) : Function<Any, UserNavigationEvent> {

    override fun apply(value: Any): UserNavigationEvent = when (mode) {
        20 -> {
            val (state, user) = value as Triple<*, *, *>
            user as StoredUser
            when {
                state == UserLoginState.LOCKED || user.isLocked -> UserNavigationEvent(UserScreenType.ACCOUNT_LOCKED)
                user.isLoggedIn && user.isClosed -> UserNavigationEvent(UserScreenType.ACCOUNT_REOPEN)
                else -> UserNavigationEvent.NONE
            }
        }
        19 -> {
            val account = value as AccountSnapshot
            if (account.state == UserLoginState.LOGGED_IN && !account.user.isVerified) {
                UserNavigationEvent(UserScreenType.ID_VERIFICATION)
            } else {
                UserNavigationEvent.NONE
            }
        }
        21 -> {
            val (userId, sessionActive) = value as Pair<*, *>
            if ((userId as String).isNotEmpty() && sessionActive == false) {
                UserNavigationEvent(UserScreenType.LOGIN)
            } else {
                UserNavigationEvent.NONE
            }
        }
        else -> throw IllegalArgumentException("Unknown account mapping $mode")
    }
}
