package usecase

import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import io.reactivex.rxjava3.functions.Function
import navigation.NavigateAction

/**
 * The navigation to the games lobby at [gameType]'s category: live casino and live dealer open the
 * live casino tab, every other type the games tab.
 */
class CasinoCategoryMapper(private val gameType: HomeQuickLinkGamesType) : Function<Any, Any> {
    override fun apply(category: Any): Any {
        val tab = when (gameType) {
            HomeQuickLinkGamesType.LIVE_CASINO, HomeQuickLinkGamesType.LIVE_DEALER -> AppScreenType.TAB_LIVE_CASINO
            else -> AppScreenType.TAB_GAMES
        }
        return NavigateAction(tab, (category as CasinoCategory).name)
    }
}
