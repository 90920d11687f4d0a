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

    /**
     * The card of one ticket of a list (a betting room's tickets, a profile's ticket feed): the ticket's id and
     * its first selection on the card's event card (the event, the market's picked odd and its odds in the
     * input's odds format); no reaction row.
     */
    fun map(input: app.app.social.ticket.TicketInput): tickets.TicketItem =
        tickets.TicketItem(
            ticketId = input.ticket.ticketId,
            reactionInfo = null,
            pickSlot = tickets.TicketPickSlot(
                input.ticket.selections.firstOrNull()?.let { selection ->
                    tickets.TicketPickDetail(
                        eventName = selection.eventName,
                        selectionName = "${selection.marketName}: ${selection.oddName}",
                        odds = input.oddsDecimalFormat.format(selection.coefficient.toDouble()),
                    )
                },
            ),
        )
}
