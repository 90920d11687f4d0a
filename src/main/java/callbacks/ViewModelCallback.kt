package callbacks

import app.social.rx.ChatViewModel
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import io.reactivex.rxjava3.functions.Consumer
import casino.jackpots.JackpotHubViewModel
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.core.navigation.ScreenData
import login.PostLoginNavigation
import screen.NavigateToScreen
import logging.Logger

/**
 * The chat view model's callbacks (the same kinds as DispatchingHandler's): 12 merges a loaded
 * page with [argument] as its pending text; 13 is a ticket load's failure, which takes the
 * message's ticket ([argument], a ChatMessage) out of the tickets being shared and republishes
 * the state. For the jackpot hub, 10 launches the game ([argument]) when its permission check allows
 * it, else sends the player to the login first.
 */
class ViewModelCallback(
    private val owner: Any,
    private val kind: Int,
    private val argument: Any?,
) : Consumer<Any>, (Any?) -> Unit {

    override fun accept(value: Any) {
        when (kind) {
            12 -> (owner as ChatViewModel).mergeMessages(value as ChatMessages, argument as String?)
            // The jackpot hub's game launch, once its permission check answered ([argument]: the game).
            10 -> {
                val hub = owner as JackpotHubViewModel
                val launchArgs = argument as LaunchGameArgsData
                if (value as Boolean) {
                    hub.navigate(NavigateToScreen(CasinoScreenType.LAUNCH_GAME, launchArgs))
                } else {
                    // The game opens after the login.
                    PostLoginNavigation.screenData = ScreenData(CasinoScreenType.LAUNCH_GAME, launchArgs)
                    hub.navigate(NavigateToScreen(CasinoUserScreenType.LOGIN, null))
                }
            }
            else -> {
                val chat = owner as ChatViewModel
                Logger.logger.d(value as Throwable)
                chat.state.sharingTicketIds.remove((argument as ChatMessage).attachedTicketId)
                chat.publishState()
            }
        }
    }

    /** The same, as a flow's handler. */
    override fun invoke(value: Any?) = accept(value!!)
}
