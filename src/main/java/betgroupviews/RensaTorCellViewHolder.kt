package betgroupviews

import android.view.ViewGroup
import app.match.odds.ActionListener
import oddsviews.SimpleRowViews
import recycler.ViewHolder

/**
 * A super bet's (≈RensaTor) pick row of the match odds list: its text. The page's [listener]
 * takes the card's taps through its footer row (NorriviaFooterViewHolder).
 */
class RensaTorCellViewHolder(
    parent: ViewGroup,
    @Suppress("unused") private val listener: ActionListener,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
    }
}
