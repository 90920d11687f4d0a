package holders

import adapter.BaseViewHolder
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import com.norrivia.ticket.feature.details.sport.bets.model.TicketAddAllLocation
import ticket.details.viewmodel.AddAllToJalvedorBottomViewModel
import ticketdetails.presenter.TicketDetailsBetsPresenter

/**
 * The "recreate this ticket" row under someone else's ticket
 * (TICKET_DETAILS_ADD_ALL_TO_JALVEDOR_BOTTOM): the label that names the owner and the button that
 * adds the ticket's open picks to the betslip, from the footer: the listener is the page's presenter
 * (TicketDetailsBetsPresenter), as the adapter's add-all callback (SocialCallbackOneArg 4) takes it.
 */
class OneGameViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val label: TextView = TicketRowViews.text(context)
    private val button = Button(context)

    init {
        val card = itemView as LinearLayout
        card.addView(label)
        card.addView(button)
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as AddAllToJalvedorBottomViewModel
        label.text = uiState.addAllLabel
        button.text = uiState.addAllText
        button.setOnClickListener { (actionListener as TicketDetailsBetsPresenter).trackAddAllToJalvedor(TicketAddAllLocation.FOOTER) }
    }
}
