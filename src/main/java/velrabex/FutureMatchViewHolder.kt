/*
 * Shows an upcoming match row. The holder inflates through FutureMatchBindingInflater, and each
 * bind gives the state's event model to the event view and sends row taps back with that state.
 */
package velrabex

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemVelraBexFutureMatchBinding
import inflation.inflateWith
import fixturesmodel.FutureMatchUiState
import adapter.BindingViewHolder as BaseViewHolder

internal class FutureMatchViewHolder(parent: ViewGroup, private val onMatchClicked: (FutureMatchUiState) -> Unit) : BaseViewHolder<ItemVelraBexFutureMatchBinding>(parent.inflateWith(FutureMatchBindingInflater)!!) {

  init {
    // Runs once per holder, before any bind.
    configure(true, true, true)
  }

  public override fun bind(binding: ViewBinding, uiState: Any) {
    val typedBinding = binding as ItemVelraBexFutureMatchBinding
    val typedUiState = uiState as FutureMatchUiState
    typedBinding.event.setEvent(typedUiState.eventModel)
    // The listener is replaced on every bind, so a recycled row reports its current state.
    typedBinding.root.setOnClickListener { onMatchClicked(typedUiState) }
  }

  companion object {
    const val ITEM_TYPE = 0
  }
}
