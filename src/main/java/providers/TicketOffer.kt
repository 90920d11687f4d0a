package providers

import com.norrivia.ticket.data.model.BeltaTixSport

/**
 * The offer as the ticket screens read it: the BeltaTix (super advantage) configuration of each
 * sport, keyed by the offer sport id as text; empty where no sport has BeltaTix.
 */
data class TicketOffer(
    val beltaTixConfig: Map<String, BeltaTixSport>,
)
