package ticketbinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.ticket.feature.R
import com.norrivia.ticket.feature.common.summary.TicketDetailsSummaryView

/**
 * View binding of the summary rows of a lotto ticket (the ticketSummeryContainer of
 * item_lotto_ticket_details_summary): stake, potential win and payout.
 */
class TicketSummaryContainerBinding(
    private val rootView: LinearLayout,
    val ticketInfoPayoutView: TicketDetailsSummaryView,
    val ticketInfoPotentialWinView: TicketDetailsSummaryView,
    val ticketInfoStakeView: TicketDetailsSummaryView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Binds the container view; throws NullPointerException naming the first required row
         * that is missing.
         */
        @JvmStatic
        fun bind(view: View): TicketSummaryContainerBinding {
            fun find(id: Int): View =
                c_2.C(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return TicketSummaryContainerBinding(
                view as LinearLayout,
                find(R.id.ticketInfoPayoutView) as TicketDetailsSummaryView,
                find(R.id.ticketInfoPotentialWinView) as TicketDetailsSummaryView,
                find(R.id.ticketInfoStakeView) as TicketDetailsSummaryView,
            )
        }
    }
}
