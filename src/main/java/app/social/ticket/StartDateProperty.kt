/*
 * Selector for a selection's start date, the third sort key; null dates sort before set ones.
 */
package app.social.ticket

import kotlinx.datetime.Instant
import app.system.data.TicketSelectionModel

object StartDateProperty : Function1<TicketSelectionModel, Instant?> {
    override fun invoke(selection: TicketSelectionModel): Instant? {
        return selection.startDate
    }
}
