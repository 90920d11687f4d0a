package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import timber.log.Timber

/**
 * A navigator for keys that another feature's navigator ([target]) opens under its own keys: each key goes to
 * [target] as [forward] translates it; a key that [forward] doesn't know opens nothing.
 */
abstract class ForwardingNavigator(private val target: NavigationProvider) : NavigationProvider {

    /** [target]'s key and args for [screen] with [args]; null: [target] has no screen for it. */
    protected abstract fun forward(screen: NavigationKey, args: Any?): Pair<NavigationKey, Any?>?

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        val forwarded = forward(screen, args)
        if (forwarded == null) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        target.navigate(activity, forwarded.first, forwarded.second, isContainerActivity)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment {
        val forwarded = forward(screen, args)
            ?: throw IllegalArgumentException("Navigation for $screen is not provided.")
        return target.fragmentFor(forwarded.first, forwarded.second)
    }
}
