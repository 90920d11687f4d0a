package feedactions

import ui.ActionData

/** The user may not record videos: [alert] is the message to show (null when none applies). */
data class VideoRestrictionAction(val alert: String?) : ActionData
