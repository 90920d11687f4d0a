/*
 * Recycler holder for the prepared-ticket card, showing an optional barcode, a description and a
 * find-betshop button. It inflates its own binding through TicketInfoPreparedInflater and styles
 * itself as the last card when created.
 */
package app.ticket.details2

import android.graphics.Bitmap
import android.view.ViewGroup
import app.bottomsheet.ScreenClickListener
import lottodetails.FindBetshopClick
import lottomodels.LottoTicketInfoPreparedViewModel
import ticketbinding.ItemLottoTicketDetailsInfoPreparedBinding
import util.inflateBinding
import viewholders.BaseViewHolder
import viewholders.applyCardStyle
import views.gone
import views.visible

class TicketBarcodeHolder(
    parent: ViewGroup,
    onFindBetshopClick: FindBetshopClick,
) : BaseViewHolder<ItemLottoTicketDetailsInfoPreparedBinding, LottoTicketInfoPreparedViewModel>(
    parent.inflateBinding(TicketInfoPreparedInflater.INSTANCE)!!
) {

    /**
     * The constructor callback is exposed here as a plain Function0. The button listener in bind
     * is built from this holder, not from the parameter.
     */
    val onFindBetshopClick: Function0<*> = onFindBetshopClick

    init {
        // The style is applied once at creation, not on each bind, since it does not depend on the
        // data.
        applyCardStyle(isLast = true)
    }

    override fun bind(binding: ItemLottoTicketDetailsInfoPreparedBinding, viewModel: LottoTicketInfoPreparedViewModel) {
        val barcode: Bitmap? = viewModel.barcode
        // A null barcode hides the image view. A non-null one is set and shown, so a recycled
        // holder never keeps an old bitmap visible.
        if (barcode != null) {
            binding.ticketDetailsBarcodeImageView.setImageBitmap(barcode)
            binding.ticketDetailsBarcodeImageView.visible()
        } else {
            binding.ticketDetailsBarcodeImageView.gone()
        }
        binding.ticketDetailsPreparedDescription.text = viewModel.description
        val buttonText = viewModel.findBetshopText
        binding.ticketDetailsPreparedFindBetshopButton.setText(buttonText)
        // The listener is replaced on each bind, so a reused holder never keeps the previous
        // ticket's handler.
        binding.ticketDetailsPreparedFindBetshopButton.setOnClickListener(ScreenClickListener(2, this))
    }
}
