package login

import com.norrivia.core.navigation.ScreenData

/**
 * The screen that an action asked for before it sent the player to the login (e.g. a game to
 * launch): the login screen opens it once the player signed in ([consume]), and a login that is
 * left without signing in leaves it for the next one.
 */
object PostLoginNavigation {

    /** The screen to open after the next login; null: none. */
    @JvmStatic
    @Volatile
    var screenData: ScreenData? = null

    /** Takes the waiting screen and clears it, so it opens only once. */
    @JvmStatic
    @Synchronized
    fun consume(): ScreenData? = screenData.also { screenData = null }
}
