package navigation

import com.norrivia.core.navigation.NavigationKey

/** A screen that can open another screen of the app, by its key and with its arguments. */
interface Navigator {

    fun navigateTo(screen: NavigationKey, args: Any?)
}
