/*
 * Status card holder that styles itself as a non-last card and, on each bind, clears the title and
 * subtitle, passes a null icon to bindIcon and sets the bottom space to visibility 8 (View.GONE),
 * without reading the view model.
 */
package app.ticket.details2

import images.bindIcon
import lottomodels.LottoTicketInfoStatusViewModel
import ticketbinding.ItemLottoTicketDetailsInfoStatusBinding
import viewholders.BaseViewHolder
import viewholders.applyCardStyle

class TicketStatusHolder(
    binding: ItemLottoTicketDetailsInfoStatusBinding,
) : BaseViewHolder<ItemLottoTicketDetailsInfoStatusBinding, LottoTicketInfoStatusViewModel>(binding) {

    override fun bind(binding: ItemLottoTicketDetailsInfoStatusBinding, viewModel: LottoTicketInfoStatusViewModel) {
        applyCardStyle(isLast = false)
        binding.ticketDetailsStatusSubtitle.text = null
        binding.ticketDetailsStatusTitle.text = null
        bindIcon(binding.ticketDetailsStatusIcon, null)
        binding.bottomSpace.setVisibility(8)
    }
}
