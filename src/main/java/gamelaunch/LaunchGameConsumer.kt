package gamelaunch

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import gamesdata.GamesConfig
import gamesdata.GamesProduct
import screen.NavigateToScreen
import viewmodel.BaseViewModel

/**
 * Launches a game once the product (with the player) and the lobby settings are known, by [mode]:
 * - 7 (owner: the games list view model): a real-money game of a logged-out player opens the
 *   login; any other game opens the game launcher with [args].
 */
class LaunchGameConsumer(
    private val owner: BaseViewModel,
    private val mode: Int,
    private val args: LaunchGameArgsData,
) : (Pair<GamesProduct, GamesConfig>) -> Unit {

    override fun invoke(value: Pair<GamesProduct, GamesConfig>) {
        when (mode) {
            7 -> {
                val user = value.first.user
                if (!args.isDemo && !user.isLoggedIn) {
                    owner.navigate(NavigateToScreen(CasinoUserScreenType.LOGIN, null))
                } else {
                    owner.navigate(NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args))
                }
            }
            else -> throw IllegalArgumentException("Unknown launch $mode")
        }
    }
}
