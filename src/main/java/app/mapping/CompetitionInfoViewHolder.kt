package app.mapping

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseViewHolder
import odds.state.MatchInfoUiState

/**
 * The info header of a competition's offer ([MatchInfoUiState]): the match tracker of the
 * competition's first event, named by its radar (tracker) id, which the header keeps as its tag
 * for the tracker to load.
 */
class CompetitionInfoViewHolder(
    parent: ViewGroup,
) : BaseViewHolder(TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    override fun bind(viewModel: Any?) {
        val state = viewModel as MatchInfoUiState
        itemView.tag = state.matchRadarId
        (itemView as TextView).text = state.matchRadarId
    }
}
