package navigator

import android.app.Activity
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider

/**
 * Opens [screen] from [activity] as a screen of its own (not inside a container activity), with
 * [args] as the screen's arguments.
 */
fun NavigationProvider.startScreen(activity: Activity, screen: NavigationKey, args: Any?) {
    navigate(activity, screen, args, false)
}
