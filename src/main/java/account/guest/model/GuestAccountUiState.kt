package account.guest.model

/** The account screen of a guest: greeting, what signing in gives, and the login and register buttons. */
data class GuestAccountUiState(
    val title: String,
    val description: String,
    val loginButton: String,
    val registerButton: String,
)
