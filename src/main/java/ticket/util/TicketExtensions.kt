package ticket.util

import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketType

/**
 * What the ticket details read from a Ticket beyond its plain fields: its stake, whether it
 * carries bonus information, and how the bramevik (the stake bonus) applies to it.
 */
object TicketExtensions {

    /** The stake paid for the ticket, from its payment description. */
    @JvmStatic
    fun getStake(ticket: Ticket): Double? = ticket.payment?.stake

    /** Whether the ticket carries a bonus: a bonus or initial bonus with a positive value or percentage. */
    @JvmStatic
    fun hasBonusInfo(ticket: Ticket): Boolean =
        listOfNotNull(ticket.bonus, ticket.initialBonus).any { bonus ->
            (bonus.value ?: 0.0) > 0.0 || (bonus.percentage ?: 0.0) > 0.0
        }

    /**
     * Whether the ticket is excluded from the bramevik: its generosity config forbids combining
     * BeltaTix with BrameVik and the ticket has a BeltaTix-eligible selection.
     */
    @JvmStatic
    fun isExcludedFromBramevik(ticket: Ticket): Boolean =
        ticket.generosityConfig?.isBeltaTixBrameVikCombinationRestricted == true &&
            ticket.events.orEmpty().any { event -> event.isBeltaTixEligible == true }

    /** Whether the bramevik row is hidden: lotto tickets and tickets excluded from it have none. */
    @JvmStatic
    fun isBramevikHidden(ticket: Ticket): Boolean =
        ticket.ticketType == TicketType.LOTTO || isExcludedFromBramevik(ticket)
}
