package holders

import adapter.BaseViewHolder
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import inforow.TicketInfoRowViewModel

/**
 * A label/value row of the ticket info card (TICKET_DETAILS_INFO_ROW: stake, total odds, bonus...):
 * the value with its currency at the row's end; the card's last row is rounded at the bottom.
 */
class CombinedTicketInfoViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
) : BaseViewHolder(TicketRowViews.card(parent.context, LinearLayout.HORIZONTAL)) {

    private val label: TextView = TicketRowViews.text(context)
    private val value: TextView = TicketRowViews.text(context, bold = true)

    init {
        val card = itemView as LinearLayout
        card.addView(TicketRowViews.weighted(label, 1f))
        card.addView(TicketRowViews.weighted(value, 0f))
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketInfoRowViewModel
        label.text = uiState.label
        value.text = listOfNotNull(uiState.value, uiState.currency).filter { it.isNotEmpty() }.joinToString(" ")
        TicketRowViews.decorate(itemView, isFirst = false, isLast = uiState.isLast)
    }
}
