package app.core.navigation

import com.norrivia.core.navigation.NavigationKey

/** A presenter's request to open [screen] with [args]. */
data class NavigateToScreen(val screen: NavigationKey, val args: Any?)
