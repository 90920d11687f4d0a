package mappers

import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.social.data.providers.ticket.SocialNorriviaTicketItem
import events.ApiEvent
import ticketdto.TicketSelectionDto

/**
 * The status of the event that an analysis picks: live while [liveEvent] (the event as the social
 * back end last gave it) is live; finished once the pick is settled (won, lost, refunded or
 * cancelled); otherwise not started. Without a selection, only [liveEvent] decides.
 */
fun TicketSelectionDto?.toAnalysisEventStatus(liveEvent: ApiEvent?): EventStatus {
    val status = this?.status
    return when {
        liveEvent?.live == true -> EventStatus.LIVE
        status == SocialNorriviaTicketItem.Status.WIN ||
            status == SocialNorriviaTicketItem.Status.LOST ||
            status == SocialNorriviaTicketItem.Status.REFUND ||
            status == SocialNorriviaTicketItem.Status.CANCELED -> EventStatus.FINISHED
        else -> EventStatus.NOT_STARTED
    }
}
