package mapper

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import inappbrowser.launchgame.OpenGameAction
import navigation.NavigateAction

/** Opens the game that a game page asked for in a new game browser, in the page's mode. */
internal class BrowserRedirectMapper {
    fun map(data: ScreenOpenData, action: OpenGameAction): NavigateAction {
        val game = data.game
        return NavigateAction(
            CasinoScreenType.LAUNCH_GAME,
            LaunchGameArgsData(game?.id, game?.gameCode, action.isDemo, false, game?.name, "browser"),
        )
    }
}
