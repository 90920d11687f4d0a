package eventui

import com.norrivia.sport.R
import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.TicketEvent

/** What the ticket match rows show of an event's state. */
object EventUiUtils {

    /**
     * The icon of the event's state: won, lost, refunded/cancelled; an open event has none, nor
     * any event when [isHidden].
     */
    @JvmStatic
    fun getStatusIcon(event: TicketEvent, isHidden: Boolean): Int? {
        if (isHidden) return null
        return when (event.status) {
            EventStatusType.WIN -> R.drawable.ic_ticket_event_win
            EventStatusType.LOST -> R.drawable.ic_ticket_event_lost
            EventStatusType.REFUND, EventStatusType.CANCELED -> R.drawable.ic_ticket_event_refund
            else -> null
        }
    }

    /** Whether the scorecard has anything to load: at least one id. */
    @JvmStatic
    fun hasContent(scoreIds: Map<String, String>): Boolean = scoreIds.values.any { it.isNotBlank() }
}
