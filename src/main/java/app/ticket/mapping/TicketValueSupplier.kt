package app.ticket.mapping

import androidx.camera.core.e_2
import com.norrivia.social.data.Ticket
import app.system.data.SharedTimestamp
import app.system.data.SystemData

/** Type 0 supplies the ticket's shared timestamp, any other type its system data. */
class TicketValueSupplier(
  private val ticket: Ticket,
  private val type: Int,
) : () -> Any? {

  override fun invoke(): Any? =
    when (type) {
      // Null when the ticket has no share date. Any other type always yields a non-null
      // SystemData.
      0 -> ticket.dateShared?.let { SharedTimestamp(sharedTime = e_2.Q0(it)) }
      else -> SystemData(ticket.combinationCount)
    }
}
