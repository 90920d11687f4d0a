package navigationutils

import android.app.Activity
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider

/** Opens [screen] with [args] from [activity] through [navigator] (nothing without one). */
fun navigateToScreen(navigator: NavigationProvider?, activity: Activity?, screen: NavigationKey, args: Any?) {
    navigator?.navigate(activity, screen, args, false)
}
