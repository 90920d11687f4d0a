package holders

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.ticket.feature.details.sport.bets.model.TicketAddAllLocation
import ticket.details.viewmodel.TicketDetailsOwnerViewModel
import ticketview.TicketViewProvider

/**
 * The owner section on top of someone else's ticket (TICKET_DETAILS_OWNER): the owner's label (a
 * tap opens the owner's profile, [onFriendClick]), the link to all the owner's analyses
 * ([onAnalysesClick]) and, for a ticket with open picks, the button that adds them to the betslip
 * from the header ([onAddAllClick]). [onFriendButtonClick] follows the owner.
 */
class ConfirmationHeaderViewHolder(
    parent: ViewGroup,
    private val onFriendClick: (Any?) -> Any?,
    private val onFriendButtonClick: (Any?, Any?, Any?) -> Any?,
    private val onAnalysesClick: (Any?) -> Any?,
    private val onAddAllClick: (Any?) -> Any?,
    private val ticketViewProvider: TicketViewProvider,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val analyses: TextView = TicketRowViews.text(context, 14f, bold = true)
    private val addAllButton = Button(context)

    init {
        val card = itemView as LinearLayout
        card.addView(analyses)
        card.addView(addAllButton)
    }

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketDetailsOwnerViewModel
        val userId = uiState.userId
        // The owner's label; with a known owner a tap opens the owner's analyses.
        TicketRowViews.setTextOrGone(analyses, uiState.allUserAnalysesLabel)
        analyses.setOnClickListener(userId?.let { id -> { _: View -> onAnalysesClick(id) } })
        // The original ticket's open picks, added to the betslip from the header.
        val addAllLabel = uiState.addAllToJalvedorButtonLabel
        if (addAllLabel != null) {
            addAllButton.visibility = View.VISIBLE
            addAllButton.text = addAllLabel
            addAllButton.setOnClickListener { onAddAllClick(TicketAddAllLocation.HEADER) }
        } else {
            addAllButton.visibility = View.GONE
            addAllButton.setOnClickListener(null)
        }
    }
}
