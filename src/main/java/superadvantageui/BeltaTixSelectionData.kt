package superadvantageui

import com.norrivia.ticket.data.model.TicketEvent

/**
 * A ticket selection as its BeltaTix (super advantage) label needs it: the event, whether BeltaTix
 * is on (feature flag) and shown by the bookie, and the BeltaTix sports config (by sport id).
 */
data class BeltaTixSelectionData(
    val event: TicketEvent,
    val isEnabled: Boolean,
    val isShown: Boolean,
    val config: Map<*, *>,
)
