package account

import io.reactivex.rxjava3.functions.Function
import store.StoredUser

/** Reduces the user and the session to what the logged-in check compares. */
object AccountFunctions {

    /** The user's id; empty for the guest. */
    val userMapper: Function<StoredUser, String> = Function { it.userId }

    /** Whether the session is active. */
    val sessionMapper: Function<SessionState, Boolean> = Function { it.isActive }
}
