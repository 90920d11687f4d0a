/*
 * Turns a navigation callback's argument into a screen navigation event sent through the player
 * screen presenter. The kind value picks the destination: 0 means soccer player rankings, and any
 * other value means player details.
 */
package app.player.navigation

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import navigationevents.ScreenNavigationEvent
import playerscreen.PlayerScreenContract
import playerscreen.PlayerScreenPresenter
import presenter.BasePresenter

class PlayerNavigationLambda(val navigator: PlayerScreenContract, val kind: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override operator fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a non-null PlayerRankingsArgsData and the navigator a
                // PlayerScreenPresenter, or these casts throw.
                val args = data as PlayerRankingsArgsData
                val presenter: BasePresenter = navigator as PlayerScreenPresenter
                presenter.navigateTo(ScreenNavigationEvent(StatsScreenType.SOCCER_PLAYER_RANKINGS, args))
            }

            else -> {
                val args = data as PlayerDetailsArgsData?
                val presenter: BasePresenter = navigator as PlayerScreenPresenter
                // A null details argument is dropped, so no navigation event is sent.
                if (args != null) {
                    presenter.navigateTo(
                        ScreenNavigationEvent(
                            StatsScreenType.PLAYER_DETAILS,
                            args
                        )
                    )
                }
            }
        }
    }
}
