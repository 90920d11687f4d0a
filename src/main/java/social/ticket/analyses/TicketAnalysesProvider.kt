/*
 * Produces ticket analyses UI state on invoke, with behaviour picked by the constructor used. Mode
 * 1 creates a mode-0 provider over the same input, hands it with the flag's isEnabled to
 * invokeTrue, and wraps the result with user id, ticket id and a CTA label. Mode 0 checks the
 * selections and hands a SocialTicketFunction0 with that outcome to invokeTrue.
 */
package social.ticket.analyses

import app.async.invokeTrue
import ticketanalysis.TicketAnalysisFunction0 as SocialTicketFunction0
import ticketanalysis.TicketAnalysisMapper as Strings
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import ticketinfo.analyses.ui.TicketInfoAnalysesUiState
import ticketinfo.analyses.ui.TicketInfoWriteAnalysisUiState

/**
 * Mode 0 builds the optional write-analysis state, mode 1 the whole analyses state.
 */
internal class TicketAnalysesProvider : () -> Any? {
    val mode: Int
    val strings: Strings
    val ticketInput: TicketDetailsInfoAnalysesMapperInputModel

    constructor(strings: Strings, ticketInput: TicketDetailsInfoAnalysesMapperInputModel) {
        mode = 0
        this.strings = strings
        this.ticketInput = ticketInput
    }

    /**
     * Both constructors take the same types in opposite order; the order alone selects the mode,
     * so swapping arguments changes the result.
     */
    constructor(ticketInput: TicketDetailsInfoAnalysesMapperInputModel, strings: Strings) {
        mode = 1
        this.ticketInput = ticketInput
        this.strings = strings
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Example: an empty list, an ACTIVE selection with null expiry, or one already
                // expired give false; one ACTIVE selection expiring after now gives true.
                val hasActiveUnexpiredSelections =
                    ticketInput.selections.any { selection ->
                        selection.status == SocialSelection.Status.ACTIVE &&
                            selection.expiry?.let { it > Clock.System.now() } == true
                    }
                return invokeTrue(SocialTicketFunction0(2, strings), hasActiveUnexpiredSelections) as TicketInfoWriteAnalysisUiState?
            }
            else -> {
                val userId = ticketInput.userId
                val isEnabled = ticketInput.userAnalysesFeatureFlag.config.isEnabled
                val writeAnalysis =
                    invokeTrue(TicketAnalysesProvider(strings, ticketInput), isEnabled) as TicketInfoWriteAnalysisUiState?
                val ctaLabel = strings.getString("social.analysis.ticket.view_cta")
                val ticketId = ticketInput.ticketId
                return TicketInfoAnalysesUiState(userId, ticketId, writeAnalysis, ctaLabel)
            }
        }
    }
}
