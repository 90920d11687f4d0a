package callbacks

import app.gamedetails.GameDetailsPresenter
import app.user.UserState
import app.user.model.User
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import io.reactivex.rxjava3.functions.Consumer
import screen.NavigateToScreen

/**
 * Launches a game once its details and the player's licence check are known, by [mode]:
 * - 6 (owner: the game details presenter; the value a pair of the details' result and whether the
 *   player's licences allow the game): without the licence the casino licence dialog opens; a
 *   real-money game of a signed-out player opens the login; else the game launcher with [args].
 */
class LaunchGameConsumer(
    private val owner: Any,
    private val mode: Int,
    private val args: LaunchGameArgsData,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (mode) {
            6 -> {
                val presenter = owner as GameDetailsPresenter
                val licensed = (value as Pair<*, *>).second as Boolean
                val session = presenter.gameDetailsInteractor.lastSession
                val signedOut = when (session) {
                    is User -> !session.isLoggedIn
                    is UserState -> session.isLoggedOut
                    else -> true
                }
                presenter.emitAction(
                    when {
                        !licensed -> NavigateToScreen(
                            CasinoUserScreenType.NAPOLEON_LICENCE_DIALOG,
                            NapoleonLicenceArgsData(NapoleonLicenseType.CASINO),
                        )
                        !args.isDemo && signedOut -> NavigateToScreen(CasinoUserScreenType.LOGIN, null)
                        else -> NavigateToScreen(CasinoScreenType.LAUNCH_GAME, args)
                    },
                )
            }
            else -> throw IllegalArgumentException("Unknown launch $mode")
        }
    }
}
