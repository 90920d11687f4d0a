/*
 * Lazily produces a ticket value chosen by type: 0 gives formatted winnings, 1 the raw winnings
 * ratio, and 3 or any unlisted value the formatted potential return. Both invoke and formatCount
 * switch on type again.
 */
package app.social.ticket

import ticketformatting.TicketTextFormatter
import app.system.data.Entity
import java.util.Locale

class TicketTextSupplier(
    val ticket: Entity,
    val type: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> formatCount()
            1 -> ticket.winningsRatio()
            2 -> formatCount()
            else -> formatCount()
        }
    }

    fun formatCount(): String {
        return when (type) {
            0 -> TicketTextFormatter.formatAmount(ticket.winnings())
            2 -> ticket.winningsRatio()?.let { "".format(Locale.getDefault(), it) } ?: ""
            else -> TicketTextFormatter.formatAmount(ticket.potentialReturn())
        }
    }
}
