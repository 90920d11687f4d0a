/*
 * Rebuilds a list of text views on every bind, one per combination, inside the list the inflater
 * made.
 */
package holders

import adapter.BaseViewHolder
import android.graphics.Typeface
import androidx.viewbinding.ViewBinding
import ticket.details.viewmodel.TicketDetailsSystemViewModel

/**
 * The combinations of a system ticket (TICKET_DETAILS_SYSTEM), one line each; the won ones are
 * bold.
 */
class ManyChoiceOfferViewHolder(binding: ManyChoiceOfferBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        val systemBinding = binding as ManyChoiceOfferBinding
        val uiState = item as TicketDetailsSystemViewModel
        val list = systemBinding.items
        // Clears the previous bind's lines so a recycled row never keeps another ticket's
        // combinations; an empty item list leaves the list empty.
        list.removeAllViews()
        for (combination in uiState.items) {
            list.addView(TicketRowViews.text(list.context).apply {
                text = combination.itemLabel
                setTypeface(typeface, if (combination.isWon) Typeface.BOLD else Typeface.NORMAL)
            })
        }
    }
}
