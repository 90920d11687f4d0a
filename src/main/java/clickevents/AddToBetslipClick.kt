package clickevents

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick
import com.norrivia.analytics.model.TicketDetailsBetsPosition

/**
 * The click that copies all active events of a ticket ([ticketId], owned by [ownerId]) onto the
 * betslip, from the [position] of the ticket details screen.
 */
data class AddToBetslipClick(
    val ownerId: String,
    val ticketId: String,
    val position: TicketDetailsBetsPosition,
) : c_2() {

    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.TICKET_COPY_CLICK,
            SocialClick(
                null, null, position, null, ownerId, ticketId, null, null,
                null, null, null, null, ContentType.CONTENT_TYPE_TICKET, null, null, null,
            ),
        )
}
