package ticket

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * The pick of a user analysis as it goes on the jalvedor (≈betslip): the odd [oddId] of the event
 * [eventId] in the market [marketName], from the author's ticket [ticketId] (null when the ticket's
 * id isn't numeric), whether it was taken live and whether it is a leg of a combined pick, and the
 * screen it is added from ([jalvedorSource]).
 */
data class AnalysisTicketInput(
    val ticketId: Long?,
    val marketName: String?,
    val isLive: Boolean,
    val isCombined: Boolean,
    val jalvedorSource: JalvedorScreenSource,
    val eventId: String?,
    val oddId: String?,
)
