package navigation

import com.norrivia.core.navigation.NavigationKey

/** A view that can open another screen ([screen] with its [args]). */
interface NavigatorView {
    fun navigateTo(screen: NavigationKey, args: Any?)
}
