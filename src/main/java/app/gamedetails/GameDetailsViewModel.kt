package app.gamedetails

/**
 * What the game details screen shows: the game (its name, provider and image), whether its details
 * are still loading or failed to load ([error]), and whether the player is signed in (real-money
 * play) or may only play the demo.
 */
data class GameDetailsViewModel(
    val gameId: String?,
    val gameCode: String?,
    val name: String?,
    val provider: String?,
    val imageUrl: String?,
    val isLoading: Boolean,
    val error: String?,
    val isLoggedIn: Boolean,
)
