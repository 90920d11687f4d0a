package mapper

import com.norrivia.casino.data.model.games.ApiCasinoGame
import inappbrowser.launchgame.OpenGameAction

/** The game that an open-game request names, once the games list holds it. */
data class ScreenOpenData(val game: ApiCasinoGame?) {
    val isAvailable: Boolean
        get() = game != null
}

/** Finds the game of an open-game request in the games list. */
class ScreenOpenDataMapper {
    internal fun map(games: List<ApiCasinoGame>, action: OpenGameAction): ScreenOpenData =
        ScreenOpenData(games.firstOrNull { it.id == action.gameId || (action.gameCode != null && it.gameCode == action.gameCode) })
}
