package martech.hub

import com.norrivia.core.navigation.NavigationKey

/** The promo hub screen as its actions drive it: back, and on to another screen. */
interface HubFragment {

    fun navigateBack()

    fun navigateTo(screen: NavigationKey, args: Any?)
}
