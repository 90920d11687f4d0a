package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * The app's NavigationProvider: hands each screen key to the navigator of its feature, chosen by
 * the key's type (the key enums of AppScreenType, TicketScreenType...). A key whose type no
 * navigator declares opens nothing (navigate) or fails (fragment creation).
 */
class NavigationRouter(
    private val navigators: Map<KClass<out NavigationKey>, NavigationProvider>,
) : NavigationProvider {

    fun navigatorFor(screen: NavigationKey): NavigationProvider? =
        navigators[screen::class] ?: navigators.entries.firstOrNull { it.key.isInstance(screen) }?.value

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        val navigator = navigatorFor(screen)
        if (navigator == null) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        navigator.navigate(activity, screen, args, isContainerActivity)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment =
        navigatorFor(screen)?.fragmentFor(screen, args)
            ?: throw IllegalArgumentException("Navigation for $screen is not provided.")

    /** The fragment of [screen] with [args]; the pager adapters build their pages with it. */
    fun createScreenFragment(screen: NavigationKey, args: Any?): Fragment = fragmentFor(screen, args)
}
