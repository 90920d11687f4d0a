package playerdetails.ui

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider

/**
 * The effects of the soccer player details pager ([fragment]): opening another screen through the
 * app's navigation.
 */
class PlayerDetailsEffectHandler(
    private val fragment: Fragment,
    private val navigationProvider: NavigationProvider,
) {
    /** Opens [screen] with [args] over the pager's activity. */
    fun navigate(screen: NavigationKey, args: Any?) {
        navigationProvider.navigate(fragment.activity, screen, args, false)
    }
}
