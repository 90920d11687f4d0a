/*
 * Header card holder that marks itself as the first card and, on each bind, clears the id and date
 * through setTextOrGone with null and sets the space, scan icon and dot divider to visibility 8
 * (View.GONE). It never reads the view model.
 */
package app.ticket.details2

import lottomodels.LottoTicketInfoHeaderViewModel
import texts.setTextOrGone
import ticketbinding.ItemLottoTicketDetailsInfoHeaderBinding
import viewholders.BaseViewHolder
import viewholders.applyCardStyle

class TicketInfoHeaderHolder(
    binding: ItemLottoTicketDetailsInfoHeaderBinding,
) : BaseViewHolder<ItemLottoTicketDetailsInfoHeaderBinding, LottoTicketInfoHeaderViewModel>(binding) {

    override fun bind(binding: ItemLottoTicketDetailsInfoHeaderBinding, viewModel: LottoTicketInfoHeaderViewModel) {
        applyCardStyle(isFirst = true)
        setTextOrGone(binding.ticketDetailsTicketInfoId, null)
        binding.ticketDetailsSpace.setVisibility(8)
        binding.ticketDetailsTicketScanIcon.setVisibility(8)
        binding.ticketDetailsTicketDotDivider.setVisibility(8)
        setTextOrGone(binding.ticketDetailsTicketDate, null)
    }
}
