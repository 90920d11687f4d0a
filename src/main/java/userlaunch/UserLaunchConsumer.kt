package userlaunch

import app.seeall2.SeeAllPresenter
import app.user.model.User
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import io.reactivex.rxjava3.functions.Consumer
import screen.NavigateToScreen

/**
 * The part of a game launch that needs the player, by [index]: 17 ([owner]: the see-all presenter)
 * a real-money game of a signed-out player opens the login, any other the game launcher with [args].
 */
class UserLaunchConsumer(
    private val args: LaunchGameArgsData,
    private val index: Int,
    private val owner: Any,
) : Consumer<Any> {
    override fun accept(user: Any) {
        when (index) {
            17 -> {
                val presenter = owner as SeeAllPresenter
                val signedIn = (user as? User)?.isLoggedIn == true
                presenter.emitAction(
                    if (!args.isDemo && !signedIn) NavigateToScreen(CasinoUserScreenType.LOGIN, null)
                    else NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args),
                )
            }
            else -> throw IllegalArgumentException("No user launch of index $index")
        }
    }
}
