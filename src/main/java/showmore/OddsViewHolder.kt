package showmore

import android.view.ViewGroup
import oddsviews.SimpleRowViews
import recycler.ViewHolder

/** The "show more" row under a market whose picks show in part: its text; a tap opens the market in full ([onShowMoreClick]). */
class OddsViewHolder(
    parent: ViewGroup,
    private val onShowMoreClick: (ShowMoreUiState) -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        val uiState = item as ShowMoreUiState
        views.show(null, null, uiState.text)
        itemView.setOnClickListener { onShowMoreClick(uiState) }
    }
}

/** A market's "show more" row: the market ([betGroupId]) and the row's text. */
data class ShowMoreUiState(
    val betGroupId: String,
    val text: CharSequence,
)
