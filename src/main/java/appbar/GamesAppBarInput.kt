package appbar

import app.user.model.User
import gamesdata.GamesConfig
import gamesdata.GamesProduct

/** What the games lobby's app bar is mapped from. */
data class GamesAppBarInput(
    val product: GamesProduct,
    val user: User,
    val config: GamesConfig,
)
