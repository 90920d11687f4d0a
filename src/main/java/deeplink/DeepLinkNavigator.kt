package deeplink

import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.navigation.NavigationKey

/** A screen that opens other screens: by their navigation key, or by a deep link. */
interface DeepLinkNavigator {

    /** Opens the screen of [screen] with [args]. */
    fun navigateTo(screen: NavigationKey, args: Any?)

    /** Opens what [deepLinkData] points at; [sourceType] names where the link was tapped (null: here). */
    fun navigateToDeepLink(deepLinkData: DeepLinkData, sourceType: String?)
}
