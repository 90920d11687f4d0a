package casino

import com.norrivia.core.link.GameDeepLinkData

/**
 * Hands a games link (a category or a game to open) from the navigation to the games screen,
 * which may not exist yet when the games tab is selected: the last link waits here until the games
 * screen takes it ([take]).
 */
object CasinoActionDispatcher {

    @Volatile
    var pendingDeepLink: GameDeepLinkData? = null
        private set

    /** Sends the games link that [action] gives to the games screen. */
    fun dispatch(action: () -> GameDeepLinkData) {
        pendingDeepLink = action()
    }

    /** The waiting games link, which is then no longer waiting. */
    fun take(): GameDeepLinkData? {
        val link = pendingDeepLink
        pendingDeepLink = null
        return link
    }
}
