package feedactions

import ui.ActionData

/**
 * A user analysis card was tapped: opens the analysis with this id.
 */
data class UserAnalysisClick(val id: String) : ActionData
