package feedactions

import ui.ActionData

/**
 * The feed filter was toggled: the signed-in user is refreshed.
 */
data object ToggleFilterAction : ActionData
