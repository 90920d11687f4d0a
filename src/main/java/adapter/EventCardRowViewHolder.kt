/*
 * Builds a match-list card entirely in code: a vertical layout holding an event view, then a
 * horizontal strip of pick labels. The companion's factory builds the card once, and the holder
 * finds its two children by position, so that child order must stay fixed. Each bind rebuilds the
 * strip and wires clicks to the constructor's callbacks, always with null as the second argument.
 */
package adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.event.EventStatusUiModel
import com.norrivia.event.ui.EventView
import competitor.CompetitorResult
import eventcard.EventCardModel
import eventui.EventCardUiModel

/**
 * An event card of a match list ([EventCardUiModel], the rows of the live list and of its
 * featured and super live sections): the event as the offer cards show it ([EventView]: its
 * status line, then each team on its own line) and the picks of its main market, one a label.
 */
class EventCardRowViewHolder(
    parent: ViewGroup,
    private val onEventClicked: (Any?, Any?) -> Unit = { _, _ -> },
    private val onSelectionClicked: (Any?, Any?) -> Unit = { _, _ -> },
) : BaseViewHolder(createCardView(parent)) {

    // The children are read by index, so they must match the order in which createCardView adds
    // them.
    private val card = itemView as LinearLayout
    private val eventView = card.getChildAt(0) as EventView
    private val marketView = card.getChildAt(1) as LinearLayout

    // Any item that is not an EventCardUiModel, null included, fails this cast.
    override fun bind(viewModel: Any?) {
        bindViewModel(viewModel as EventCardUiModel)
    }

    /** Shows [viewModel] on this card. */
    fun bindViewModel(viewModel: EventCardUiModel) {
        itemView.setOnClickListener { onEventClicked(viewModel.argsData, null) }
        eventView.bind(
            EventCardModel(
                status = EventStatusUiModel(showStreamIcon = false, statusLabel = viewModel.statusLabel),
                competitor1 = CompetitorResult(viewModel.homeTeam),
                competitor2 = CompetitorResult(viewModel.awayTeam),
                score = null,
            )
        )
        // A recycled card still holds the previous event's labels, so they are removed before new
        // ones are added.
        marketView.removeAllViews()
        marketView.visibility = if (viewModel.selections.isEmpty()) View.GONE else View.VISIBLE
        viewModel.selections.forEach { selection ->
            val label = TextView(itemView.context).apply {
                gravity = Gravity.CENTER
                // Null parts are dropped, so oddName "1" and value "2.10" give "1  2.10".
                text = listOfNotNull(selection.oddName, selection.formattedOddValue).joinToString("  ")
                isActivated = selection.isSelected
                setTypeface(typeface, if (selection.isSelected) Typeface.BOLD else Typeface.NORMAL)
                // setPadding takes pixels, so PADDING is 12px at every screen density.
                setPadding(PADDING, PADDING, PADDING, PADDING)
                setOnClickListener { onSelectionClicked(selection, null) }
            }
            // A zero width with weight 1 splits the strip evenly, so three picks each get a third.
            marketView.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private companion object {
        const val PADDING = 12

        fun createCardView(parent: ViewGroup): View {
            val context = parent.context
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setPadding(PADDING, PADDING, PADDING, PADDING)
                addView(EventView(context))
                addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
            }
        }
    }
}
