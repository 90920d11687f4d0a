/*
 * Holds one match row of the results list. The constructor inflates the row into the parent
 * through ResultsMatchItemInflater.instance, and !! throws if inflateWith returns null. bind casts
 * the binding and state, feeds eventUiState to the eventView and sets the row's click handler.
 */
package ui.competition.results

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import android.view.ViewGroup
import kotlin.jvm.functions.Function1
import listeners.ViewClickListener
import model.WelriLixUiState
import ui.binding.ResultsMatchBinding
import views.inflateWith

class WelriLixMatchViewHolder(
    parent: ViewGroup,
    val onMatchClickedListener: Function1<*, *>,
) : BaseViewHolder(parent.inflateWith(ResultsMatchItemInflater.instance)!!) {

    init {
        configure(true, true, true)
    }

    override fun bind(binding: ViewBinding, uiState: Any) {
        val matchBinding = binding as ResultsMatchBinding
        // Any uiState that is not a WelriLixUiState throws here.
        val matchUiState = uiState as WelriLixUiState
        matchBinding.eventView.bind(matchUiState.eventUiState)
        // container is the inflated root, so the whole row responds to clicks.
        matchBinding.container.setOnClickListener(ViewClickListener(this, 22, matchUiState))
    }
}
