package holders

import adapter.BaseViewHolder
import androidx.viewbinding.ViewBinding
import java.text.NumberFormat
import ticket.details.viewmodel.TicketInfoCashoutSummaryViewModel

/**
 * The cashout summary of a ticket (TICKET_DETAILS_INFO_CASHOUT_SUMMARY): what was cashed out, or
 * what the ticket can be cashed out for now, as an amount with two decimals.
 */
class OneGameOfferViewHolder(binding: OneGameOfferBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        val summaryBinding = binding as OneGameOfferBinding
        val uiState = item as TicketInfoCashoutSummaryViewModel
        summaryBinding.label.text = uiState.label
        val format = NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        summaryBinding.value.text = format.format(uiState.value)
    }
}
