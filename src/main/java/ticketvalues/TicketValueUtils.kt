package ticketvalues

import com.norrivia.ticket.data.model.TicketBonusType
import com.norrivia.ticket.data.model.Ticket
import ticketutils.TicketUtils

/** The amounts of a ticket that its details show. */
object TicketValueUtils {

    /** The bonus added to the stake (the sport bonus paid with the stake); null without one. */
    @JvmStatic
    fun getStakeBonus(ticket: Ticket): Double? =
        ticket.payment?.takeIf { it.bonusType == TicketBonusType.SPORT_BONUS }?.bonusAmount

    /** The free bet part of the stake; null when the stake was not a free bet. */
    @JvmStatic
    fun getFreeBetAmount(ticket: Ticket): Double? =
        ticket.payment?.takeIf { it.bonusType == TicketBonusType.FREE_BET_BONUS }?.bonusAmount

    /**
     * The payout: what was paid (the payoff) once the ticket is won, paid out or cashed out,
     * otherwise the potential payoff.
     */
    @JvmStatic
    fun getPayout(ticket: Ticket): Double? {
        val win = ticket.win ?: return null
        return if (TicketUtils.isWon(ticket) || TicketUtils.isCashedOut(ticket) || TicketUtils.isPaidOut(ticket)) {
            win.payoff ?: win.totalWinnings
        } else {
            win.potentialPayoff ?: win.estimated
        }
    }

    /**
     * Whether the ticket can get the BrameVik (super bonus): a sport ticket whose configuration does
     * not exclude it for its BeltaTix picks.
     */
    @JvmStatic
    fun isBrameVikEligible(ticket: Ticket): Boolean =
        !ticket.events.orEmpty().any { it.isBeltaTixEligible == true && ticket.generosityConfig?.isBeltaTixBrameVikCombinationRestricted == true }
}
