package holders

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import ticket.details.viewmodel.TicketDetailsPublishToSocialViewModel

/**
 * The banner that offers to publish the player's own ticket to the social feed
 * (TICKET_DETAILS_PUBLISH): its message and its button, which publishes the ticket
 * ([TicketDetailsActionListener.onPublishToSocialClick]) and which a progress indicator replaces while
 * it is being published.
 */
class RowViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val message: TextView = TicketRowViews.text(context)
    private val button = Button(context)
    private val progress = ProgressBar(context)

    init {
        val card = itemView as LinearLayout
        card.addView(message)
        card.addView(button)
        card.addView(progress)
        button.setOnClickListener { actionListener.onPublishToSocialClick() }
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketDetailsPublishToSocialViewModel
        message.text = uiState.publishToSocialMessageLabel
        button.text = uiState.publishToSocialButtonLabel
        button.visibility = if (uiState.isLoading) View.GONE else View.VISIBLE
        progress.visibility = if (uiState.isLoading) View.VISIBLE else View.GONE
    }
}
