package holders

import adapter.BaseViewHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import ticket.details.viewmodel.TicketInfoPreparedViewModel

/**
 * A prepared (virtual) ticket's section (TICKET_DETAILS_INFO_PREPARED): how to play it in a bet
 * shop, and the barcode made from its id (hidden when none could be made).
 */
class OneGameBuyBoostViewHolder(binding: OneGameBuyBoostBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        val preparedBinding = binding as OneGameBuyBoostBinding
        val uiState = item as TicketInfoPreparedViewModel
        preparedBinding.label.text = uiState.infoLabelText
        val barcode = uiState.infoDescriptionBarcode
        preparedBinding.barcode.setImageBitmap(barcode)
        preparedBinding.barcode.visibility = if (barcode != null) View.VISIBLE else View.GONE
        preparedBinding.description.text = uiState.infoDescriptionText
    }
}
