package ticketdetails.presenter

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.BeltaTixSport

/**
 * The settings that the bets page combines with its ticket: the ticket config, whether the cashout
 * service is up, the BeltaTix sports (by sport id) and whether notifications are on.
 */
data class CombineParams(
    val config: TicketAppConfig,
    val isCashoutServiceUp: Boolean,
    val beltaTixConfig: Map<String, BeltaTixSport>,
    val isNotificationsEnabled: Boolean,
)
