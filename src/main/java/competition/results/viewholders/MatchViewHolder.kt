package competition.results.viewholders

import adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import model.WelriLixUiState
import ui.binding.ResultsMatchBinding
import ui.competition.results.ResultsMatchItemInflater
import welrilix.WelriLixActionListener

/**
 * A finished match of a competition's results list: its event card, and a click on the row reports
 * the match to [actionListener].
 */
class MatchViewHolder(
    parent: ViewGroup,
    private val actionListener: WelriLixActionListener,
) : BaseViewHolder(ResultsMatchItemInflater.instance(LayoutInflater.from(parent.context), parent, false) as ResultsMatchBinding) {

    override fun bind(binding: ViewBinding, item: Any) {
        val matchBinding = binding as ResultsMatchBinding
        val match = item as WelriLixUiState
        matchBinding.eventView.bind(match.eventUiState)
        // Set again on every bind, so a recycled row reports the match it shows now.
        matchBinding.container.setOnClickListener { actionListener.onMatchClick(match) }
    }
}
