/*
 * Immutable header state for a ticket. Only the status view model and the pager arguments are
 * required. The other fields default to null or false, except showViewTicketButton, which defaults
 * to true, so callers pass only what differs.
 */
package ticket.header

import com.norrivia.ticket.feature.common.status.TicketStatusViewModel
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData

internal data class TicketHeaderViewModel(
    val ticketStatusViewModel: TicketStatusViewModel,
    val argsData: TicketDetailsPagerArgData,
    val title: CharSequence?,
    val wonCount: String? = null,
    val lostCount: String? = null,
    val isScanned: Boolean = false,
    val isPublishedToSocial: Boolean = false,
    val liveLabel: String? = null,
    val viewTicketLabel: String? = null,
    val showViewTicketButton: Boolean = true,
    val ticketTypeLabel: CharSequence? = null,
)
