/*
 * Bundles a parent view group with the reference ticket, write analysis and your analyses
 * callbacks as one card value.
 */
package ticket2

import android.view.ViewGroup
import app.offer.odds.OfferUiUtils
import app.ticket.details.SocialCallbackOneArg
import app.ticket.details.SocialCallbackThreeArgs

data class TicketInfoCard( 
    val parent: ViewGroup, 
    val onReferenceTicketClick: SocialCallbackThreeArgs, 
    val onWriteAnalysisClick: SocialCallbackOneArg, 
    val onYourAnalysesClick: SocialCallbackOneArg, 
) : OfferUiUtils() {

    /**
     * Uses the shorter TicketInfo prefix, and all three callbacks still count in equals.
     */
    override fun toString(): String =
        "TicketInfo(parent=$parent, onReferenceTicketClick=$onReferenceTicketClick, " +
            "onWriteAnalysisClick=$onWriteAnalysisClick, onYourAnalysesClick=$onYourAnalysesClick)"
}
