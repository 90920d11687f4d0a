/*
 * Pairs an analysis with its optional ticket selection and live event, and derives a selection
 * name (empty when there is no selection) and an event status at construction.
 */
package social.analysis

import events.ApiEvent as ApiEvent2
import mappers.toAnalysisEventStatus
import ticketdto.TicketSelectionDto

data class AnalysisExpanded(
    val analysis: Analysis,
    val ticketSelection: TicketSelectionDto?,
    val liveEvent: ApiEvent2?,
) {

    val selectionName = ticketSelection?.getSelectionName().orEmpty()
    val eventStatus = ticketSelection.toAnalysisEventStatus(liveEvent)

}
