package feedactions

import ui.ActionData

/**
 * A video of the explore feed was tapped: opens the player at the video with this id.
 */
data class VideoClick(val id: String) : ActionData
