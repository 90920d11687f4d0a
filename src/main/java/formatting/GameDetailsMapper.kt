package formatting

import app.gamedetails.GameDetailsViewModel
import app.user.UserState
import app.user.model.User
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import result.DataResult

/**
 * Maps the game details screen's data (the details' result and the player's session) to what the
 * screen shows: the game's name (from [GameDetailsArgsData] while the details load), its provider
 * and image, and whether the player may play for real money (signed in) or only the demo.
 */
class GameDetailsMapper {
    fun map(args: GameDetailsArgsData, result: DataResult<*>, session: Any?): GameDetailsViewModel {
        val game = result.dataOrNull() as? ApiCasinoGame
        val isLoggedIn = when (session) {
            is User -> session.isLoggedIn
            is UserState -> !session.isLoggedOut
            else -> false
        }
        return GameDetailsViewModel(
            gameId = game?.id ?: args.gameId,
            gameCode = game?.gameCode ?: args.gameCode,
            name = game?.name ?: args.gameName?.toString(),
            provider = game?.provider,
            imageUrl = game?.imageUrl,
            isLoading = result.isLoading,
            error = result.errorOrNull()?.let { it.message ?: it.javaClass.simpleName },
            isLoggedIn = isLoggedIn,
        )
    }
}
