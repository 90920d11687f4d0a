package usermodels

/**
 * The player as the casino screens see them: id and display name for the toolbar, the balance it
 * shows, and whether nobody is logged in (a guest is sent to login instead of a table).
 */
data class CasinoUser(
    val userId: Long?,
    val displayName: String?,
    val balance: Double?,
    val isGuest: Boolean,
) {
    companion object {
        /** The player before anyone logs in. */
        val GUEST = CasinoUser(userId = null, displayName = null, balance = null, isGuest = true)
    }
}
