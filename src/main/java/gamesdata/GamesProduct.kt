package gamesdata

import app.user.model.User

/** The casino product that the lobby shows: its vertical (null: all games) for the current [user]. */
data class GamesProduct(
    val vertical: String?,
    val user: User,
)
