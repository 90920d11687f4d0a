package mapper

import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameResponse
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.inappbrowser.ingameoverlay.ui.list.LaunchGameState
import com.norrivia.casino.feature.inappbrowser.launchgame.model.GameToBeLoadedState
import inappbrowser.launchgame.ReloadUrl

/**
 * The game launch's request (the game picked in the overlay, else the browser's game) and the
 * browser commands that load the launched game's page.
 */
internal class LaunchGameMapper {

    fun mapToRequest(args: LaunchGameArgsData, state: LaunchGameState): ApiLaunchGameRequest {
        val selected = state.selectedGame
        return if (selected != null) {
            ApiLaunchGameRequest(selected.id, selected.gameCode, args.isDemo)
        } else {
            ApiLaunchGameRequest(args.externalGameId, args.gameCode, args.isDemo)
        }
    }

    fun mapToCommand(response: ApiLaunchGameResponse): ReloadUrl =
        ReloadUrl(requireNotNull(response.url) { "The launch gave no game URL" }, response.headers.orEmpty())

    fun mapToReload(state: GameToBeLoadedState): ReloadUrl =
        ReloadUrl(requireNotNull(state.url) { "No game URL to reload" }, emptyMap())
}
