package feedactions

import ui.ActionData

/**
 * Copies the ticket with this id (the copy button of a feed ticket).
 */
data class LoadMoreAction(val id: String) : ActionData
