package ticketutils

import com.norrivia.core.model.CountryType
import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusType
import org.joda.time.DateTime

/** The states of a ticket that the ticket screens ask about. */
object TicketUtils {

    /** A prepared ticket: made in the app to be paid in a bet shop, so it has no state yet. */
    @JvmStatic
    fun isPrepared(ticket: Ticket): Boolean = ticket.status == null

    /** A ticket whose win was paid out early (cashout). */
    @JvmStatic
    fun isCashedOut(ticket: Ticket): Boolean = ticket.win?.isCashedOut == true

    /** A won ticket. */
    @JvmStatic
    fun isWon(ticket: Ticket): Boolean = ticket.status == TicketStatusType.WIN || ticket.status == TicketStatusType.PAID

    /** A system ticket: it has system sizes chosen. */
    @JvmStatic
    fun isSystem(ticket: Ticket): Boolean = !ticket.system?.selected.isNullOrEmpty()

    /** A ticket that was paid out: marked paid, or with its payoff date set. */
    @JvmStatic
    fun isPaidOut(ticket: Ticket): Boolean = ticket.status == TicketStatusType.PAID || ticket.datePayoff != null

    /**
     * A ticket that can't change any more at [currentTime]: it is settled (not active, not
     * prepared), or every event of it has started.
     */
    @JvmStatic
    fun isClosed(ticket: Ticket, countryType: CountryType?, currentTime: DateTime): Boolean {
        if (ticket.status != null && ticket.status != TicketStatusType.ACTIVE) return true
        val events = ticket.events.orEmpty()
        return events.isNotEmpty() && events.all { event -> event.date != null && !event.date.isAfter(currentTime) }
    }

    /** How many events of the ticket are in [status]. */
    @JvmStatic
    fun countEvents(ticket: Ticket, status: EventStatusType): Int = ticket.events.orEmpty().count { it.status == status }
}
