package ticketbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_lotto_ticket_details_summary (TicketSummaryInflater): the card around the
 * summary rows of a lotto ticket.
 */
class ItemLottoTicketDetailsSummaryBinding(
    private val rootView: LinearLayout,
    val ticketSummeryContainer: TicketSummaryContainerBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
