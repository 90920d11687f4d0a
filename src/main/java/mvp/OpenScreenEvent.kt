package mvp

import com.norrivia.core.navigation.NavigationKey

/** Asks the view to open the screen [screen] with its [args]. */
data class OpenScreenEvent(
    val screen: NavigationKey,
    val args: Any?,
)
