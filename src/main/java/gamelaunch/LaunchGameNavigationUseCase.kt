package gamelaunch

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import screen.NavigateToScreen
import app.error.serial.appKoin
import app.session.UserManager
import io.reactivex.rxjava3.core.Single

/** Where a game launch leads: the in-app game browser (LAUNCH_GAME) with the game's args. */
class LaunchGameNavigationUseCase {
    operator fun invoke(args: LaunchGameArgsData): Flow<Any> =
        flowOf(NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args))

    /**
     * Whether the game [gameId] may be launched now: a signed-in player may (true); a guest is sent
     * to the login first (false).
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkLaunchGamePermission(gameId: String?): Single<Boolean> =
        appKoin().get<UserManager>().loggedInStatusFlow.firstOrError()
}
