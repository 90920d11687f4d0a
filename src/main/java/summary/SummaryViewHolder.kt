/*
 * Builds a ticket selection's card in code and fills it from a TicketMatchItemUiState. The views
 * are made once per holder and stacked into the card. bind then sets each one through
 * TicketRowViews.setTextOrGone, and sets or clears the status icon, so a recycled holder keeps
 * nothing of its previous selection.
 */
package summary

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.details.TicketDetailsActionListener
import holders.TicketRowViews
import matchitem.TicketMatchItemUiState
import ticketproviders.TicketStatsProvider
import ticketview.TicketViewProvider

/**
 * A selection of a ticket (TicketDetailsAdapter's TICKET_DETAILS_MATCH row): the match (its name,
 * start and whether it is live), the teams and their score when the header does not name them,
 * the market and the pick ("Final result: 1"), the odds, the fix label of a system ticket, the
 * result, the BeltaTix (super advantage) note and the selection's state icon.
 */
class SummaryViewHolder(
    parent: ViewGroup,
    private val actionListener: TicketDetailsActionListener,
    private val ticketViewProvider: TicketViewProvider,
    private val ticketStatsProvider: TicketStatsProvider,
) : BaseViewHolder(TicketRowViews.card(parent.context)) {

    private val title: TextView = TicketRowViews.text(context, 15f, bold = true)
    private val date: TextView = TicketRowViews.text(context, 12f)
    private val teams: TextView = TicketRowViews.text(context)
    private val pick: TextView = TicketRowViews.text(context)
    private val fixLabel: TextView = TicketRowViews.text(context, 12f, bold = true)
    private val odd: TextView = TicketRowViews.text(context, bold = true)
    private val result: TextView = TicketRowViews.text(context, 12f)
    private val beltaTix: TextView = TicketRowViews.text(context, 12f)
    private val statusIcon = ImageView(context)

    init {
        // The cast holds only while TicketRowViews.card makes a LinearLayout; views are added in
        // display order.
        val card = itemView as LinearLayout
        card.addView(title)
        card.addView(date)
        card.addView(teams)
        // Of this row's parts only the pick gets weight 1; the fix label and odd get 0.
        val pickRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        pickRow.addView(TicketRowViews.weighted(pick, 1f))
        pickRow.addView(TicketRowViews.weighted(fixLabel, 0f))
        pickRow.addView(TicketRowViews.weighted(odd, 0f))
        val iconSize = TicketRowViews.dp(context, 16)
        pickRow.addView(statusIcon, LinearLayout.LayoutParams(iconSize, iconSize))
        card.addView(pickRow)
        card.addView(result)
        card.addView(beltaTix)
    }

    override fun bind(viewModel: Any?) {
        // Any other model, including null, throws ClassCastException here.
        val uiState = viewModel as TicketMatchItemUiState
        val header = uiState.header
        title.text = header.title
        TicketRowViews.setTextOrGone(date, header.dateLabel)
        val matchTeams = uiState.teams
        // Null names or scores are dropped, e.g. "Home 2 1 Away"; with no teams the text is null.
        TicketRowViews.setTextOrGone(
            teams,
            matchTeams?.let { listOfNotNull(it.homeTeam.name, it.homeScore, it.awayScore, it.awayTeam.name).joinToString(" ") },
        )
        // Null or empty parts are dropped: "Final result" and "1" give "Final result: 1", a lone
        // pick gives "1".
        val pickText = listOfNotNull(uiState.marketName, uiState.pickName).filter { it.isNotEmpty() }.joinToString(": ")
        TicketRowViews.setTextOrGone(pick, pickText)
        TicketRowViews.setTextOrGone(fixLabel, uiState.fixLabel)
        // takeIf passes null when the flag is off, so the value is not shown.
        TicketRowViews.setTextOrGone(odd, uiState.oddValue.takeIf { uiState.isOddVisible })
        TicketRowViews.setTextOrGone(result, uiState.result.takeIf { uiState.hasResult })
        TicketRowViews.setTextOrGone(beltaTix, uiState.beltaTixUiState)
        val icon = uiState.statusIcon
        // A resource id of 0 counts as no icon, like null.
        if (icon != null && icon != 0) {
            statusIcon.setImageResource(icon)
            statusIcon.visibility = View.VISIBLE
        } else {
            // Clearing the drawable stops a recycled holder from keeping the previous selection's
            // icon.
            statusIcon.setImageDrawable(null)
            statusIcon.visibility = View.GONE
        }
        applyItemStyle(highlight = uiState.isHighlighted)
    }
}
