package holders

import adapter.BaseViewHolder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ticket.details.viewmodel.TicketInfoStatusViewModel

/**
 * The ticket's status in its info card (TICKET_DETAILS_INFO_STATUS): the label and the status,
 * coloured by the status's theme colour; the row is hidden for a prepared ticket. Its card
 * decoration ([updateDecoration]) places it in the card's group.
 */
class ErrorViewHolder(binding: ErrorBinding) : BaseViewHolder(binding) {

    /** Draws the row as a card of its group: square in the middle ([isMiddle]), else rounded at the bottom. */
    fun updateDecoration(isMiddle: Boolean) {
        TicketRowViews.decorate(itemView, isFirst = false, isLast = !isMiddle)
    }

    override fun bind(binding: ViewBinding, item: Any) {
        val statusBinding = binding as ErrorBinding
        val uiState = item as TicketInfoStatusViewModel
        val params = itemView.layoutParams
        if (!uiState.isVisible) {
            itemView.visibility = View.GONE
            params.height = 0
            itemView.layoutParams = params
            return
        }
        itemView.visibility = View.VISIBLE
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.layoutParams = params
        statusBinding.label.text = uiState.label
        statusBinding.status.text = uiState.statusText
        val colorAttr = uiState.statusColorAttr
        val value = TypedValue()
        if (colorAttr != null && itemView.context.theme.resolveAttribute(colorAttr, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            statusBinding.status.setTextColor(value.data)
        } else {
            statusBinding.status.setTextColor(statusBinding.label.currentTextColor)
        }
    }
}
