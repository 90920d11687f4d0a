/*
 * Builds and binds the match views inside a cup row, taking context, padding and the click
 * listener from the holder.
 */
package app.cup

import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardModel
import ui.inflater.InflaterFunction

class CupDynamicBinder(
    private val holder: CupViewHolder,
    private val kind: Int
) : InflaterFunction {
    // Kind 0 creates the match view, any other kind binds a match to it.
    override operator fun invoke(view: Any?, data: Any?, index: Any?): Any? = when (kind) {
        0 -> EventView(holder.itemView.context)
        else -> {
            val eventView = view as EventView
            // Binding expects an EventView and a pair of card model and details arguments; other
            // types throw ClassCastException.
            val viewData = data as Pair<EventCardModel, MatchDetailsArgsData>

            eventView.setPadding(holder.cardPadding, holder.cardPadding, holder.cardPadding, holder.cardPadding)
            eventView.bind(viewData.first)

            val container = holder.actionListener
            val matchDetails = viewData.second
            // A click hands this pair's details arguments to onMatchClick.
            eventView.setOnClickListener {
                container.onMatchClick(matchDetails)
            }
        }
    }
}
