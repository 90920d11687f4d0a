package navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * A view model's request to open a screen: the screen's key and the args that its fragment reads
 * (null for a screen without args).
 */
data class NavigateAction(
    val screenType: NavigationKey,
    val argsData: Any? = null,
)
