package gamesmapper

import app.casino.games.GamesAppBarState
import appbar.GamesAppBarInput
import localization.LocalizationManager

/** The lobby's app bar: its localized title and whether the player is logged in. */
class GamesAppBarMapper(private val localizationManager: LocalizationManager) {

    fun map(input: GamesAppBarInput): GamesAppBarState {
        val title = localizationManager.getString(TITLE_KEY).takeIf { it.isNotBlank() && it != TITLE_KEY } ?: "Games"
        return GamesAppBarState(
            title = title,
            isLoggedIn = input.user.isLoggedIn,
        )
    }

    private companion object {
        const val TITLE_KEY = "games.lobby.title"
    }
}
