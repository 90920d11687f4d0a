/*
 * Builds the share Click for a ticket, carrying the owner, the ticket and an optional position on
 * the ticket details screen. The position arrives as a JalvedorPosition, and a private extension
 * converts it into the TicketDetailsBetsPosition that SocialClick expects.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick
import com.norrivia.analytics.model.TicketDetailsBetsPosition
import com.norrivia.core.analytics.model.socialclick.AnalyticsClickContentShare.Ticket.JalvedorPosition

data class MelriVoClick(
    val ownerId: String,
    val ticketId: String,
    val position: JalvedorPosition?,
) : c_2() {

    /**
     * A null position skips the conversion through the safe call and leaves slot three null.
     * ownerId and ticketId fill slots five and six, and ContentType.CONTENT_TYPE_TICKET fills slot
     * thirteen.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, position?.toTicketDetailsBetsPosition(), null, ownerId, ticketId, null, null,
                null, null, null, null, ContentType.CONTENT_TYPE_TICKET, null, null, null,
            ),
        )

    /**
     * The when has no else branch, so a new JalvedorPosition constant must be mapped here before
     * this compiles.
     */
    private fun JalvedorPosition.toTicketDetailsBetsPosition(): TicketDetailsBetsPosition =
        when (this) {
            // Each constant maps to the one with the same name, for example BANNER to BANNER.
            JalvedorPosition.HEADER -> TicketDetailsBetsPosition.HEADER
            JalvedorPosition.BANNER -> TicketDetailsBetsPosition.BANNER
            JalvedorPosition.BODY -> TicketDetailsBetsPosition.BODY
            JalvedorPosition.FOOTER -> TicketDetailsBetsPosition.FOOTER
        }

    override fun toString(): String = "Ticket(ownerId=$ownerId, ticketId=$ticketId, position=$position)"
}
