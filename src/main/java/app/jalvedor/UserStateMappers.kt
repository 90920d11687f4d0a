package app.jalvedor

import app.user.UserState
import app.user.model.SuperBetUser
import app.user.model.User
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/** The account's status as the profile screens show it. */
enum class AccountStatus {
    /** Nobody is signed in. */
    LOGGED_OUT,

    /** A guest session, with no registered player behind it. */
    GUEST,

    /** A signed-in player whose identity documents are not checked yet (KYC). */
    UNVERIFIED,

    /** A signed-in player whose identity documents are checked. */
    VERIFIED,
}

/** The mappings of the user session's streams, from the user or its [UserState]. */
object UserStateMappers {

    /** The signed-in player's id; empty while logged out. */
    @JvmField
    val USER_ID = Function<UserState, Optional<String>> { state -> Optional.ofNullable(state.userId) }

    /** The player's name: the account's, else the social profile's; empty while logged out. */
    @JvmField
    val USER_NAME = Function<UserState, Optional<String>> { state ->
        if (state.isLoggedOut) {
            Optional.empty()
        } else {
            Optional.ofNullable(state.details?.userName ?: state.socialUser?.username?.takeIf { it.isNotBlank() })
        }
    }

    /** The player's birth date; empty while logged out or when the account gives none. */
    @JvmField
    val BIRTH_DATE = Function<UserState, Optional<org.joda.time.DateTime>> { state ->
        Optional.ofNullable(state.details?.birthDate)
    }

    /** Whether a player is signed in. */
    @JvmField
    val LOGIN_STATUS = Function<User, Boolean> { user -> user.isLoggedIn }

    /** The account's status. */
    @JvmField
    val ACCOUNT_STATUS = Function<User, AccountStatus> { user ->
        when {
            user !is SuperBetUser -> AccountStatus.LOGGED_OUT
            user.isGuest -> AccountStatus.GUEST
            user.isKycChecked -> AccountStatus.VERIFIED
            else -> AccountStatus.UNVERIFIED
        }
    }
}
