package feedactions

import ui.ActionData

/**
 * The like button of the analysis with this id was tapped.
 */
data class AnalysisLikeAction(val id: String) : ActionData
