package holders

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import cashout.TicketInfoCashoutViewModel

/**
 * The cashout button of the player's own ticket (TICKET_DETAILS_INFO_CASHOUT_BUTTON): its label
 * with the offered value. A tap opens the offer ([TicketDetailsActionListener.scheduleCashoutUpdate],
 * which lapses after [OFFER_INTERVAL_MS]); while it is open the button takes it
 * ([TicketDetailsActionListener.requestCashout]) and the cancel line drops it
 * ([TicketDetailsActionListener.onCashoutCancelled]). A tap while the back end offers no cashout
 * is [TicketDetailsActionListener.onCashoutUnavailable].
 */
class CombinedTicketFooterViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val button = Button(context)
    private val cancel: TextView = TicketRowViews.text(context, 13f)

    init {
        val card = itemView as LinearLayout
        card.addView(button)
        card.addView(cancel)
        cancel.text = context.getString(android.R.string.cancel)
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketInfoCashoutViewModel
        val ticketId = uiState.ticketId
        val value = uiState.value
        button.text = listOfNotNull(uiState.buttonLabel, value?.let { "$it ${uiState.currency}" }).joinToString(" ")
        button.isEnabled = true
        val offerOpen = uiState.buttonState.isCashoutInProgress
        cancel.visibility = if (offerOpen) View.VISIBLE else View.GONE
        cancel.setOnClickListener { actionListener.onCashoutCancelled(ticketId) }
        button.setOnClickListener {
            when {
                offerOpen -> actionListener.requestCashout(ticketId)
                !uiState.isEnabled -> actionListener.onCashoutUnavailable(ticketId)
                else -> actionListener.scheduleCashoutUpdate(ticketId, value?.let(::parseAmount), OFFER_INTERVAL_MS)
            }
        }
    }

    /** The amount of a value formatted in the ticket's money format ("1.234,50" or "1,234.50"). */
    private fun parseAmount(formatted: String): Double? {
        val digits = formatted.filter { it.isDigit() || it == '.' || it == ',' }
        val decimalSeparator = digits.lastIndexOfAny(charArrayOf('.', ','))
        if (decimalSeparator < 0) return digits.toDoubleOrNull()
        val whole = digits.substring(0, decimalSeparator).filter { it.isDigit() }
        val fraction = digits.substring(decimalSeparator + 1)
        return "$whole.$fraction".toDoubleOrNull()
    }

    private companion object {
        /** How long an opened cashout offer stays open before it lapses. */
        const val OFFER_INTERVAL_MS = 5_000
    }
}
