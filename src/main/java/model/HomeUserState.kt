package model

/** What the home list needs of the user: whether someone is signed in, and who. */
data class HomeUserState(
    val isLoggedOut: Boolean,
    val userId: String?,
)
