package state

import com.norrivia.core.navigation.NavigationKey
import presentation.ViewState

/** A one-off state of a screen: open [targetScreen] with [args] (null for a screen without args). */
data class NavigateAction(
    val targetScreen: NavigationKey,
    val args: Any? = null,
) : ViewState
