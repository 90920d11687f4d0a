package ticketdetails.presenter

import adapter.BaseAdapter2
import adapter.BaseViewHolder
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.ticket.feature.details.sport.bets.adapter.TicketDetailsAdapter.ViewType
import inforow.TicketInfoRowViewModel
import matchitem.TicketMatchItemUiState
import payout.TicketInfoPayoutViewModel
import ticket.details.viewmodel.TicketDetailsSystemViewModel
import ticket.details.viewmodel.TicketDetailsTicketPinViewModel
import ticket.details.viewmodel.TicketInfoHeaderViewModel
import ticket.details.viewmodel.TicketInfoStatusViewModel

/**
 * STAND-IN for app.ticket.details.TicketDetailsAdapter (first commit), which can't be built yet: its
 * view holders (holders.*, summary.SummaryViewHolder), its callbacks (SocialCallbackOneArg/NoArg/
 * ThreeArgs, which call presenter members that TicketDetailsBetsPresenter lacks) and its ticket2
 * cards are missing. Like app/navigation/StartTicketNavigator, it stands for the first-commit class
 * only until that one compiles: then TicketDetailsBetsFragment takes TicketDetailsAdapter (same
 * rows, same [ViewType]s) and this file goes.
 *
 * It shows the rows of TicketDetailsMapper.mapToItems as text: a selection (the match, the market
 * and pick, the odds), the ticket's header, info rows, payout, status, system and pin; the other
 * rows by their data's text.
 */
class TicketDetailsRowsAdapter : BaseAdapter2<ViewType>(ViewType.entries.toTypedArray()) {

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): RecyclerView.ViewHolder =
        TicketDetailsTextRowViewHolder(parent, viewType)
}

/** A row of [viewType] shown as lines of text. */
private class TicketDetailsTextRowViewHolder(
    parent: ViewGroup,
    private val viewType: ViewType,
) : BaseViewHolder(LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = (16 * parent.resources.displayMetrics.density).toInt()
    setPadding(padding, padding / 2, padding, padding / 2)
}) {

    override fun bind(viewModel: Any?) {
        val layout = itemView as LinearLayout
        layout.removeAllViews()
        lines(viewModel).forEachIndexed { index, line ->
            layout.addView(TextView(layout.context).apply {
                text = line
                if (index == 0 && viewType == ViewType.TICKET_DETAILS_MATCH) setTypeface(typeface, Typeface.BOLD)
            })
        }
    }

    private fun lines(viewModel: Any?): List<CharSequence> = when (viewModel) {
        is TicketMatchItemUiState -> listOfNotNull(
            viewModel.header.title,
            viewModel.header.dateLabel,
            listOfNotNull(viewModel.marketName, viewModel.pickName).joinToString(": ").takeIf { it.isNotEmpty() },
            viewModel.oddValue.takeIf { it.isNotEmpty() && viewModel.isOddVisible },
            viewModel.beltaTixUiState,
            viewModel.result,
        )
        is TicketInfoHeaderViewModel -> listOfNotNull(viewModel.ticketId, viewModel.date)
        is TicketInfoRowViewModel -> listOf(listOfNotNull(viewModel.label, viewModel.value, viewModel.currency).joinToString(" "))
        is TicketInfoPayoutViewModel -> listOfNotNull(
            listOfNotNull(viewModel.label, viewModel.payout, viewModel.currency).joinToString(" "),
            viewModel.taxDescription?.takeIf { viewModel.isExpanded && it.isNotEmpty() },
        )
        is TicketInfoStatusViewModel -> if (viewModel.isVisible) listOf("${viewModel.label} ${viewModel.statusText}") else emptyList()
        is TicketDetailsSystemViewModel -> viewModel.items.map { it.itemLabel }
        is TicketDetailsTicketPinViewModel -> listOf("${viewModel.ticketPinLabel} ${viewModel.ticketPin}")
        null -> emptyList()
        else -> listOf(viewModel.toString())
    }
}
