package holders

import adapter.BaseViewHolder
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import beltatix.BeltaTixWonUiState

/**
 * The note under a selection that was won with BeltaTix (super advantage,
 * TICKET_DETAILS_WON_WITH_SUPER_ADVANTAGE); a long press copies it ([onNoteCopy]).
 */
class ManyChoicePoolViewHolder(
    parent: ViewGroup,
    private val onNoteCopy: (Any?) -> Any?,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val label: TextView = TicketRowViews.text(context, 12f, bold = true)

    init {
        (itemView as LinearLayout).addView(label)
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as BeltaTixWonUiState
        label.text = uiState.label
        itemView.setOnLongClickListener {
            onNoteCopy(uiState.label)
            true
        }
    }
}
