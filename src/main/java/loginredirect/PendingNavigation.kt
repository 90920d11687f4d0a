package loginredirect

import com.norrivia.core.navigation.ScreenData

/**
 * A screen that a guest asked for and that needs a signed-in player: it is kept here while the
 * login opens, and opened once the player has logged in ([take] hands it out once).
 */
object PendingNavigation {
    @Volatile
    @JvmStatic
    var screenData: ScreenData? = null

    /** The screen waiting for the login, which is then no longer waiting. */
    @JvmStatic
    fun take(): ScreenData? {
        val pending = screenData
        screenData = null
        return pending
    }
}
