package screen

import com.norrivia.core.navigation.NavigationKey

/** A view model's request to open the screen [screenType] with [argsData]. */
data class NavigateToScreen(
    val screenType: NavigationKey,
    val argsData: Any?,
)
