package core.navigation

import com.norrivia.core.navigation.NavigationKey

/** A presenter's request to open the screen [key] with [data]. */
data class NavigateAction(
    val key: NavigationKey,
    val data: Any? = null,
)
