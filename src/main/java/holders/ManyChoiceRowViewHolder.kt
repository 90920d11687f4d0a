/*
 * Builds a horizontal card once in init and fills it on each bind. A tap hands the PIN string to
 * the callback.
 */
package holders

import adapter.BaseViewHolder
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ticket.details.viewmodel.TicketDetailsTicketPinViewModel

/**
 * The PIN of a prepared ticket (TICKET_DETAILS_PIN): its label and the PIN; a tap copies the PIN
 * ([onTicketPinClick]).
 */
class ManyChoiceRowViewHolder(
    parent: ViewGroup,
    private val onTicketPinClick: (Any?) -> Any?,
) : BaseViewHolder(TicketRowViews.card(parent.context, LinearLayout.HORIZONTAL)) {

    private val label: TextView = TicketRowViews.text(context)
    private val pin: TextView = TicketRowViews.text(context, 16f, bold = true)

    init {
        val card = itemView as LinearLayout
        // Weight 1 on the label and 0 on the PIN keep the PIN at the row's end.
        card.addView(TicketRowViews.weighted(label, 1f))
        card.addView(TicketRowViews.weighted(pin, 0f))
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketDetailsTicketPinViewModel
        label.text = uiState.ticketPinLabel
        pin.text = uiState.ticketPin
        // Set again on each bind so a tap passes the PIN of the ticket now shown.
        itemView.setOnClickListener { onTicketPinClick(uiState.ticketPin) }
    }
}
