package feedactions

import feedmapper.ExploreFeedTicketRow
import ui.ActionData

/** A ticket row of the explore feed was tapped: [model] is the row (null when unknown), [id] its ticket. */
data class TicketAction(val model: ExploreFeedTicketRow?, val id: String) : ActionData
