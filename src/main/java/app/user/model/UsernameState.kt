package app.user.model

/**
 * The credentials a login uses (and the account stores): user name, password and, once known, the
 * player's id.
 */
data class UsernameState(
    val username: String,
    val password: String,
    val userId: String? = null,
) {
    /** Blank name or password: nothing to log in with. */
    val isEmpty: Boolean
        get() = username.isBlank() || password.isBlank()

    companion object {
        /** No stored credentials. */
        @JvmField
        val EMPTY = UsernameState("", "")

        /** The value a failed credentials read falls back to; the same as [EMPTY]. */
        @JvmField
        val DEFAULT = EMPTY
    }
}
