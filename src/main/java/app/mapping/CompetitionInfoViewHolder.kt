package app.mapping

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseViewHolder
import odds.state.MatchInfoUiState

/**
 * The info header of a competition's offer ([MatchInfoUiState]): the match tracker of the
 * competition's first event, named by its radar (tracker) id, which the header keeps as its tag
 * for the tracker to load. The app has no match tracker to draw, so the header takes no room.
 */
class CompetitionInfoViewHolder(
    parent: ViewGroup,
) : BaseViewHolder(View(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
}) {

    override fun bind(viewModel: Any?) {
        val state = viewModel as MatchInfoUiState
        itemView.tag = state.matchRadarId
    }
}
