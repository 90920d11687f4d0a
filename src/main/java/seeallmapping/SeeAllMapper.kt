package seeallmapping

import app.seeall2.SeeAllGameUiState
import app.seeall2.SeeAllInput
import app.seeall2.SeeAllViewModel
import app.user.model.User
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState

/**
 * Maps the see-all screen's data to what it shows: the section's title, its games (each with the
 * launch of its demo, and of the real game for a signed-in player), the player's unread count.
 */
class SeeAllMapper {
    fun map(input: SeeAllInput): SeeAllViewModel {
        val isLoggedIn = (input.user as? User)?.isLoggedIn == true
        val title = input.args.title?.toString()
        return SeeAllViewModel(
            title = title,
            games = input.games.map { game ->
                SeeAllGameUiState(
                    id = game.id,
                    name = game.name,
                    provider = game.provider,
                    launchArgs = LaunchGameArgsData(game.id, game.gameCode, !isLoggedIn, false, game.name, "see_all"),
                    selected = SelectedGameUiState(game.id, game.name, title, game.imageUrl),
                )
            },
            isLoggedIn = isLoggedIn,
            messagesCount = input.messagesCount,
            isLaunching = input.state.launchingGame != null,
        )
    }
}
