package screens

import com.norrivia.core.navigation.NavigationKey

/**
 * A screen in the navigation: it opens other screens, closes itself, and runs the action that was
 * waiting for a login (e.g. placing a ticket) once the player signed in.
 */
interface ScreenView {

    fun navigateTo(screen: NavigationKey, args: Any?)

    fun navigateBack()

    fun runPostLoginAction()
}
