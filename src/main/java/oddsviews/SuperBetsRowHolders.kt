package oddsviews

import android.view.ViewGroup
import app.match.odds.ActionListener
import provider.ViewProvider
import recycler.ViewHolder
import superbetsmodel.RensaTorHighlightsUiState

// The super bets (≈RensaTor) rows of the match odds list while the super bets' own holders
// (app.rensator.view.HighlightsViewHolder, OddsRangeFilterViewHolder; part ticket) do not compile:
// offer.odds.ui.OddsAdapter takes these under those names.

/**
 * The super bets' highlights carousel: the selected highlight's title and text, and "see more";
 * a tap on "see more" goes to [onSeeMoreClicked] with the carousel's state. [onTakeClicked] and
 * [onHighlightChanged] are the carousel's take button and page change, which this row has not.
 */
class RensaTorHighlightsRowHolder(
    parent: ViewGroup,
    @Suppress("unused") private val viewProvider: ViewProvider,
    private val onSeeMoreClicked: (Any?) -> Unit,
    @Suppress("unused") private val onTakeClicked: (Any?) -> Unit,
    @Suppress("unused") private val onHighlightChanged: (Any?) -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        val uiState = item as RensaTorHighlightsUiState
        val highlight = uiState.selectedHighlight
        views.show(highlight?.title ?: uiState.title, highlight?.description, "›")
        views.action.setOnClickListener { onSeeMoreClicked(uiState) }
    }
}

/** The super bets' odds range filter: its text (the range it keeps). [listener] is the page's. */
class OddsRangeFilterRowHolder(
    parent: ViewGroup,
    @Suppress("unused") private val listener: ActionListener,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
    }
}
