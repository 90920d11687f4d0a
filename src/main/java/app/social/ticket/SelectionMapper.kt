/*
 * Turns a selection into an integer sort key, with type choosing the rule: 0 ranks by status, and
 * any other value ranks by whether the name holds a semicolon. The formatter uses two instances,
 * one of each type, as its first and second comparison keys.
 */
package app.social.ticket

import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import app.system.data.TicketSelectionModel

class SelectionMapper(
    val formatter: TicketFormatter,
    val type: Int,
) : Function1<TicketSelectionModel, Int> {

    override fun invoke(selection: TicketSelectionModel): Int {
        return when (type) {
            0 -> toSelectionCode(selection)
            else -> isEventScheduledComparator(selection)
        }
    }

    /**
     * Codes run from ACTIVE as 0 to OTHER as 6. Under ascending compareBy, active selections
     * therefore come first and settled or other ones come after.
     */
    fun toSelectionCode(selection: TicketSelectionModel): Int {
        return when (selection.status) {
            SocialSelection.Status.ACTIVE -> 0
            SocialSelection.Status.BLOCKED -> 1
            SocialSelection.Status.REFUND -> 2
            SocialSelection.Status.CANCELED -> 3
            SocialSelection.Status.WON -> 4
            SocialSelection.Status.LOST -> 5
            SocialSelection.Status.OTHER -> 6
        }
    }

    // Selections whose name holds no ";" sort after those that do
    fun isEventScheduledComparator(selection: TicketSelectionModel): Int {
        return if (!selection.name.contains(";")) 1 else 0
    }
}
