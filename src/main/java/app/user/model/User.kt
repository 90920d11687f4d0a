package app.user.model

/**
 * The app's user as the session streams carry it: a [SuperBetUser] while a player is signed in, a
 * [LoggedOutUser] otherwise. Every login, logout and refresh emits a new value.
 */
sealed class User {

    /** The signed-in player's id; null when nobody is signed in. */
    abstract val userId: String?

    /** Whether the player's identity documents were checked (KYC); false when logged out. */
    abstract val isKycChecked: Boolean

    val isLoggedOut: Boolean
        get() = this is LoggedOutUser

    val isLoggedIn: Boolean
        get() = this is SuperBetUser
}
