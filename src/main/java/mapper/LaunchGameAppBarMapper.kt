package mapper

import app.user.model.User
import com.norrivia.casino.feature.inappbrowser.ingameoverlay.ui.list.LaunchGameState

/** The game browser's app bar: the game's title and whether the deposit button shows. */
data class LaunchGameAppBarData(
    val title: String?,
    val showDeposit: Boolean,
)

/**
 * Builds the game browser's app bar: the title is the game picked in the overlay, else the game
 * the browser was opened with ([defaultTitle]); the deposit button shows for a logged-in player.
 */
class LaunchGameAppBarMapper(private val defaultTitle: String?) {
    fun map(user: User, state: LaunchGameState): LaunchGameAppBarData =
        LaunchGameAppBarData(state.selectedGame?.name ?: defaultTitle, user.isLoggedIn)
}
