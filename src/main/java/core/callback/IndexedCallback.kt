package core.callback

import com.norrivia.core.navigation.NavigationKey
import martech.hub.HubFragment

/** A callback of a screen, picked by [kind]. Kind 28: the promo hub ([HubFragment]) opens the screen it is given. */
class IndexedCallback(
    val kind: Int,
    val target: Any,
) : (NavigationKey) -> Unit {

    override fun invoke(screen: NavigationKey) {
        when (kind) {
            28 -> (target as HubFragment).navigateTo(screen, null)
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
