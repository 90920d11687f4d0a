package feedactions

import ui.ActionData

/**
 * The video recorder switch was turned on or off.
 */
data class VideoRecorderToggle(val isOn: Boolean) : ActionData
