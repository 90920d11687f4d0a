package invite

/**
 * The invite screen: its title (naming the friend who invited), the invite description, the
 * login line, the register line (its parameter marked out) and the inviting friend's photo URL.
 */
data class InviteUiState(
    val title: CharSequence,
    val description: CharSequence,
    val loginText: CharSequence,
    val registerText: CharSequence,
    val photoUrl: String?,
)
