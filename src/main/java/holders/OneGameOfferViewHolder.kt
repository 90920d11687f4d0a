package holders

import adapter.BaseViewHolder
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.error.serial.appKoin
import androidx.viewbinding.ViewBinding
import ticket.details.viewmodel.TicketInfoCashoutSummaryViewModel

/**
 * The cashout summary of a ticket (TICKET_DETAILS_INFO_CASHOUT_SUMMARY): what was cashed out, or
 * what the ticket can be cashed out for now, in the app's money format (CommonConfig.moneyFormat) with the
 * country's currency after it, as the ticket list shows it ("52,41 lei").
 */
class OneGameOfferViewHolder(binding: OneGameOfferBinding) : BaseViewHolder(binding) {

    private val moneyFormat by lazy { appKoin().get<CommonConfig>().moneyFormat }
    private val currency by lazy { appKoin().get<CountryConfig>().currencySymbol }

    override fun bind(binding: ViewBinding, item: Any) {
        val summaryBinding = binding as OneGameOfferBinding
        val uiState = item as TicketInfoCashoutSummaryViewModel
        summaryBinding.label.text = uiState.label
        summaryBinding.value.text = "${moneyFormat.format(uiState.value)} $currency"
    }
}
