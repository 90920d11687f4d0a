/*
 * Selector returning a selection's event id, the final tie-breaking sort key.
 */
package app.social.ticket

import app.system.data.TicketSelectionModel

object EventIdProperty : Function1<TicketSelectionModel, String?> {
    override fun invoke(selection: TicketSelectionModel): String? {
        return selection.eventId
    }
}
