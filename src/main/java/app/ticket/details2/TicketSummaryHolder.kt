/*
 * Summary card holder that inflates through TicketSummaryInflater and fills the stake,
 * potential-win and payout rows of the nested container from the view model's label, value and
 * detail triples. Payout is optional and controls whether its row is shown.
 */
package app.ticket.details2

import android.view.ViewGroup
import summarymodels.TicketSummaryViewModel
import ticketbinding.ItemLottoTicketDetailsSummaryBinding
import util.inflateBinding
import viewholders.BaseViewHolder

class TicketSummaryHolder(parent: ViewGroup) : BaseViewHolder<ItemLottoTicketDetailsSummaryBinding, TicketSummaryViewModel>(
    parent.inflateBinding(TicketSummaryInflater.INSTANCE)!!
) {

    override fun bind(binding: ItemLottoTicketDetailsSummaryBinding, viewModel: TicketSummaryViewModel) {
        val containerBinding = binding.ticketSummeryContainer
        val summaryView = containerBinding.ticketInfoStakeView
        val stake = viewModel.stake
        summaryView.setValues(stake.label, stake.value, stake.detail)
        val potentialWin = viewModel.potentialWin
        val label = potentialWin.label
        val value = potentialWin.value
        val detail = potentialWin.detail
        containerBinding.ticketInfoPotentialWinView.setValues(label, value, detail)
        val akoDetailsSummaryView = containerBinding.ticketInfoPayoutView
        val payout = viewModel.payout
        // A null payout gives 8 (View.GONE) and leaves the row's old values in place. A non-null
        // payout gives 0 (View.VISIBLE), and the row is then filled.
        val visibility = if (payout != null) 0 else 8
        akoDetailsSummaryView.setVisibility(visibility)
        if (payout != null) {
            akoDetailsSummaryView.setValues(payout.label, payout.value, payout.detail)
        }
    }
}
