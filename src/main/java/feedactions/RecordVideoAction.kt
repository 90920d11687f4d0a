package feedactions

import ui.ActionData

/**
 * The record video button was tapped: opens the video recorder.
 */
data object RecordVideoAction : ActionData
