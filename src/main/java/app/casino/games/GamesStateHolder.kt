package app.casino.games

import app.flow.collect2.StateStore
import com.norrivia.casino.feature.games.model.GamesState

/**
 * The games lobby's choices (category, games link, selected feed game), kept for the process so
 * that the lobby opens again as it was left and a games link can be handed to it before it shows.
 */
object GamesStateHolder {
    @JvmField
    val state = StateStore(GamesState())
}
