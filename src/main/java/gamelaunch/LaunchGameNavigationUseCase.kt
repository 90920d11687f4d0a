package gamelaunch

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import screen.NavigateToScreen

/** Where a game launch leads: the in-app game browser (LAUNCH_GAME) with the game's args. */
class LaunchGameNavigationUseCase {
    operator fun invoke(args: LaunchGameArgsData): Flow<Any> =
        flowOf(NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args))
}
