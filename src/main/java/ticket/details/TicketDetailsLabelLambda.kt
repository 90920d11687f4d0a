/*
 * Builds the ticket-details labels and the share banner from a TicketDetailsMapper, choosing by
 * switchId when invoked. Ids 0 and 2 return spannable labels through labelFor, id 1 returns the
 * share banner, and any other id returns the view-user call-to-action string.
 */
package ticket.details

import android.text.SpannableStringBuilder
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsShareBannerViewModel

class TicketDetailsLabelLambda(
    val provider: TicketDetailsMapper,
    val switchId: Int
) : () -> Any? {

    override fun invoke(): Any? = when(switchId) {
        0 -> labelFor(0)
        1 -> TicketDetailsShareBannerViewModel(
            provider.localize("label_ticket_details_share_with_friends"),
            provider.localize("label_ticket_details_share")
        )
        // Id 2 maps to labelFor(1). labelFor treats every non-zero id as the add-all-to-jalvedor
        // label.
        2 -> labelFor(1)
        else -> provider.localizeString("social.analysis.ticket.view_user_cta")
    }

    /**
     * The parameter shadows the switchId property, so the branch depends on the argument that
     * invoke passes, not on this lambda's own id.
     */
    private fun labelFor(switchId: Int): SpannableStringBuilder {
        return when (switchId) {
            0 -> provider.localize("ticket_details_payout_deductions")
            else -> provider.localize("label_ticket_details_add_all_to_jalvedor")
        }
    }
}
