package app.social.ticket

import localization.LocalizationManager

/**
 * The tickets that social rows attach (a notification's winning friend ticket): the label a row
 * shows when its ticket can't be shown ([ticketErrorLabel]).
 */
class TicketViewModelMapper(
    private val localizationManager: LocalizationManager,
) {
    /** The label of a ticket that could not be loaded. */
    fun ticketErrorLabel(): String = localizationManager.getString("label_social_ticket_unavailable")

    /** The card of one ticket of a list (a betting room's tickets): the ticket's id; no reaction row. */
    fun map(input: app.app.social.ticket.TicketInput): tickets.TicketItem =
        tickets.TicketItem(ticketId = input.ticket.ticketId, reactionInfo = null)
}
