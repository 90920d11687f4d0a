/*
 * Creates the summary card binding. It inflates the layout, optionally attaches it to a parent,
 * requires the ticketSummeryContainer child and wraps that child in its own nested binding.
 * INSTANCE is the shared instance used by TicketSummaryHolder.
 */
package app.ticket.details2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norrivia.ticket.feature.R
import ticketbinding.ItemLottoTicketDetailsSummaryBinding
import ticketbinding.TicketSummaryContainerBinding

class TicketSummaryInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemLottoTicketDetailsSummaryBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemLottoTicketDetailsSummaryBinding {
        // The layout is inflated detached and added manually when requested. That path fails at !!
        // if the parent is null.
        val view = inflater.inflate(R.layout.item_lotto_ticket_details_summary, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val container = view
        val ticketSummeryContainer = com.bumptech.glide.c_2.C(view, R.id.ticketSummeryContainer)
        // This is the only required child. If it is missing, the method throws with its resource
        // name instead of returning a partial binding.
        if (ticketSummeryContainer == null) {
            val missingId = view.resources.getResourceName(R.id.ticketSummeryContainer)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The nested binding is created from the found container view, so the stake, potential-win
        // and payout views are reached through it. The root must be a LinearLayout for the cast
        // below.
        val binding = TicketSummaryContainerBinding.bind(ticketSummeryContainer)
        return ItemLottoTicketDetailsSummaryBinding(container as LinearLayout, binding)
    }

    companion object {
        val INSTANCE = TicketSummaryInflater()
    }
}
