package core.view

import com.norrivia.core.navigation.NavigationKey

/**
 * A screen that can open another screen: its presenter calls [navigateTo] with the screen's
 * navigation key and its args.
 */
interface CasinoNavigationView {
    fun navigateTo(screen: NavigationKey, args: Any?)
}
