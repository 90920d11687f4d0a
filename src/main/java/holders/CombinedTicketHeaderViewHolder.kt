package holders

import adapter.BaseViewHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R
import ticket.details.viewmodel.TicketInfoHeaderViewModel

/**
 * The header of the ticket info card (TICKET_DETAILS_INFO_HEADER): the ticket id (the player's own
 * tickets only), the scan icon of a scanned ticket, and the date the ticket was received.
 */
class CombinedTicketHeaderViewHolder(binding: CombinedTicketHeaderBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        val headerBinding = binding as CombinedTicketHeaderBinding
        val uiState = item as TicketInfoHeaderViewModel
        TicketRowViews.setTextOrGone(headerBinding.ticketId, uiState.ticketId)
        if (uiState.isScanned) {
            headerBinding.scanIcon.setImageResource(R.drawable.ic_ticket_details_scanned)
            headerBinding.scanIcon.visibility = View.VISIBLE
        } else {
            headerBinding.scanIcon.visibility = View.GONE
        }
        headerBinding.date.text = uiState.date
    }
}
