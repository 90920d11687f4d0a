package app.seeall2

import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import com.norrivia.casino.feature.seeall.model.state.SeeAllState

/** What the see-all screen is mapped from: the player, the listed games, the lobby config, the screen's state and the unread count. */
data class SeeAllInput(
    val args: SeeAllArgsData,
    val user: Any?,
    val games: List<ApiCasinoGame>,
    val config: Any?,
    val state: SeeAllState,
    val messagesCount: Int,
)

/** A game row of the see-all screen: the game, and the launch that a tap on it starts. */
data class SeeAllGameUiState(
    val id: String?,
    val name: String?,
    val provider: String?,
    val launchArgs: LaunchGameArgsData,
    val selected: SelectedGameUiState,
)

/** What the see-all screen shows. */
data class SeeAllViewModel(
    val title: String?,
    val games: List<SeeAllGameUiState>,
    val isLoggedIn: Boolean,
    val messagesCount: Int,
    val isLaunching: Boolean,
)

/** What the see-all screen asks of its presenter. */
interface SeeAllContract {
    fun initialize()
}

/** The id of the see-all section of the recently played games (SeeAllArgsData.id). */
const val RECENTLY_PLAYED_ID = "recently_played"
