package viewaction

import com.norrivia.core.navigation.NavigationKey
import ui.ActionData

/** A view model's own action: open the screen [screen] with [args] (null for a screen without args). */
data class NavigateAction(
    val screen: NavigationKey,
    val args: Any?,
) : ActionData
