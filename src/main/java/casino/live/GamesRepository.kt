package casino.live

import app.quavera.data.GamesRestManager

/**
 * Holds only the games REST manager. No behavior is defined here.
 */
class GamesRepository(
    val gamesRestManager: GamesRestManager,
)
