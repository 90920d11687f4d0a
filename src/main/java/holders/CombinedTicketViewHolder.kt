/*
 * Builds its card once in init (the payout row, the minimum-payout row, then the tax info and the
 * tax description, in that order) and fills them again on each bind. Whether the tax description
 * is open lives in isExpanded. Bind seeds it from the view model, a tap on the tax info flips it,
 * and showTaxDescription reads it to decide whether the description gets its text.
 */
package holders

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import inforow.TicketInfoRowViewModel
import payout.TicketInfoPayoutViewModel

/**
 * The payout of a ticket (TICKET_DETAILS_INFO_PAYOUT): the label, the payout with its currency,
 * the minimum payout of a system ticket, and where taxes apply the tax info, which a tap opens and
 * closes on the deductions' text.
 */
class CombinedTicketViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val label: TextView = TicketRowViews.text(context, 15f, bold = true)
    private val payout: TextView = TicketRowViews.text(context, 15f, bold = true)
    private val minPotLabel: TextView = TicketRowViews.text(context, 12f)
    private val minPotValue: TextView = TicketRowViews.text(context, 12f)
    private val minPotRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val taxInfo: TextView = TicketRowViews.text(context, 12f)
    private val taxDescription: TextView = TicketRowViews.text(context, 12f)
    /**
     * Taps change only this copy, so a rebind resets it to the view model's value.
     */
    private var isExpanded = false

    init {
        val card = itemView as LinearLayout
        val payoutRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        payoutRow.addView(TicketRowViews.weighted(label, 1f))
        payoutRow.addView(TicketRowViews.weighted(payout, 0f))
        card.addView(payoutRow)
        minPotRow.addView(TicketRowViews.weighted(minPotLabel, 1f))
        minPotRow.addView(TicketRowViews.weighted(minPotValue, 0f))
        card.addView(minPotRow)
        card.addView(taxInfo)
        card.addView(taxDescription)
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketInfoPayoutViewModel
        label.text = uiState.label
        // Joins payout and currency with a space and drops null or empty parts. "12.50" with "EUR"
        // gives "12.50 EUR", a missing currency leaves "12.50", and both missing give an empty
        // text.
        payout.text = listOfNotNull(uiState.payout, uiState.currency).filter { it.isNotEmpty() }.joinToString(" ")
        // A min-pot row of any other type counts as none and hides the row.
        val minPot = uiState.minPotPayoutRow as? TicketInfoRowViewModel
        if (minPot != null) {
            minPotRow.visibility = View.VISIBLE
            minPotLabel.text = minPot.label
            minPotValue.text = listOfNotNull(minPot.value, minPot.currency).filter { it.isNotEmpty() }.joinToString(" ")
        } else {
            minPotRow.visibility = View.GONE
        }
        // Reset before the listener is wired, so a recycled row does not carry the previous
        // ticket's open state.
        isExpanded = uiState.isExpanded
        if (uiState.hasTaxes) {
            TicketRowViews.setTextOrGone(taxInfo, uiState.taxInfo)
            // The listener captures this bind's uiState, so a tap toggles the description of the
            // ticket now shown.
            taxInfo.setOnClickListener {
                isExpanded = !isExpanded
                showTaxDescription(uiState.taxDescription)
            }
            // Applies the seeded state at once, so a view model that arrives expanded shows its
            // description without a tap.
            showTaxDescription(uiState.taxDescription)
        } else {
            // Without taxes both lines are hidden and the listener is cleared, so a row recycled
            // from a taxed ticket cannot toggle anything.
            taxInfo.visibility = View.GONE
            taxInfo.setOnClickListener(null)
            taxDescription.visibility = View.GONE
        }
    }

    private fun showTaxDescription(text: String?) {
        // While collapsed, null is passed in place of the description's text.
        TicketRowViews.setTextOrGone(taxDescription, text?.takeIf { isExpanded })
    }
}
