package ticketmodel

import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import time.Timestamp

/*
 * A ticket shared to the social feed as the share call's mapper (app/lambdas, mode 21) builds it
 * from the betting back end's body (SocialTicketRequestBody).
 */

/** The ticket's status: its type and the back end's value ("WIN", "CASHED_OUT", ...). */
typealias TicketStatus = SocialTicket.Status

/** A system ticket's shape: how many combinations of how many selections. */
data class SystemInfo(val combinations: Int, val selectionsCount: Int)

/** The market a selection was picked in. */
data class SelectionMarket(val name: String)

/** The commission taken on the ticket's win; [rate] is a fraction, null when the back end does not tell. */
data class TicketCommission(val rate: Float? = null)

/**
 * One selection of the ticket: its id and type, status, market, side (the pick), title (the
 * event), the merchant's id, the event's start, the selection's odd ([stake]) and any event info.
 */
data class TicketSelection(
    val selectionId: String,
    val selectionType: String,
    val status: SocialSelection.Status,
    val market: SelectionMarket?,
    val side: String?,
    val title: String?,
    val merchantId: String?,
    val date: Timestamp?,
    val stake: Float,
    val eventInfo: Any?,
)

/**
 * The shared ticket: its id, owner, status, system shape (null when not a system ticket), the
 * selections, the potential win, the custom odd (null when none), the ticket it copies (null when
 * none) and the commission (null when not enabled).
 */
data class SocialTicketData(
    val ticketId: String,
    val userId: String,
    val status: TicketStatus,
    val systemInfo: SystemInfo?,
    val selections: List<TicketSelection>,
    val potentialWinAmount: Float,
    val customOdd: Float?,
    val reference: String?,
    val commission: TicketCommission?,
)
