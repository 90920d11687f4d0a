package social.analysis

import com.norrivia.sport.model.Sport
import events.ApiEvent as ApiEvent2
import mappers.toAnalysisEventStatus
import ticketdto.TicketSelectionDto

data class AnalysisDetails(
    val analysis: Analysis,
    val tournamentName: String,
    val isTicketSharedToFeed: Boolean,
    val ticketSelection: TicketSelectionDto?,
    val liveEvent: ApiEvent2?,
) {
    /**
     * A missing selection or a non-numeric `sportId` passes null to `Sport.fromId`. These body
     * values are computed once and are left out of equals and copy.
     */
    val sport = Sport.fromId(ticketSelection?.sportId?.toIntOrNull())
    val selectionName = ticketSelection?.getSelectionName().orEmpty()
    val eventStatus = ticketSelection.toAnalysisEventStatus(liveEvent)

    /** The analysis itself (its texts and their translations), as the details mapper reads it. */
    val content: Analysis
        get() = analysis
}
