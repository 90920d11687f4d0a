/*
 * Binds a finished match row. The form view gets the state's form, the event view gets its event
 * model, and a tap on the row passes that state to the callback given at construction.
 */
package velrabex

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemSoccerTeamFixturesPastMatchBinding
import inflation.inflateWith
import fixturesmodel.PastMatchUiState
import adapter.BindingViewHolder as BaseViewHolder

internal class PastMatchViewHolder(parent: ViewGroup, private val onMatchClicked: (PastMatchUiState) -> Unit) : BaseViewHolder<ItemSoccerTeamFixturesPastMatchBinding>(parent.inflateWith(PastMatchBindingInflater)!!) {

  init {
    configure(true, true, true)
  }

  public override fun bind(binding: ViewBinding, uiState: Any) {
    val typedBinding = binding as ItemSoccerTeamFixturesPastMatchBinding
    val typedUiState = uiState as PastMatchUiState
    // Each bind overwrites both views and the click listener, so a recycled row keeps nothing from
    // the state it showed before.
    typedBinding.form.setForm(typedUiState.form)
    typedBinding.event.setEvent(typedUiState.eventModel)
    typedBinding.root.setOnClickListener { onMatchClicked(typedUiState) }
  }

  companion object {
    const val ITEM_TYPE = 0
  }
}
