package matchitem

import app.ticket.config.TicketAppConfig

/**
 * What every match row of one ticket is mapped with: the ticket config (formats, flags), the
 * market names by market id, the BeltaTix sports config, and whether the ticket is closed.
 */
data class TicketMatchItemMapperData(
    val config: TicketAppConfig,
    val marketsData: Map<String, String>,
    val beltaTixConfig: Map<*, *>,
    val isClosed: Boolean,
)
