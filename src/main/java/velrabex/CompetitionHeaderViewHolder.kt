/*
 * Builds a competition header row from the team fixtures header layout. Each bind fills the flag,
 * name and subtitle, and makes a tap on the whole row report the bound state.
 */
package velrabex

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemSoccerTeamFixturesHeaderBinding
import inflation.inflateWith
import fixturesmodel.CompetitionHeaderUiState
import adapter.BindingViewHolder as BaseViewHolder
import texts.setTextOrGone

internal class CompetitionHeaderViewHolder(
  parent: ViewGroup,
  private val onCompetitionClicked: (CompetitionHeaderUiState) -> Unit,
) : BaseViewHolder<ItemSoccerTeamFixturesHeaderBinding>(parent.inflateWith(TeamFixturesHeaderBindingInflater)!!) {

  /**
   * Both casts throw ClassCastException if the adapter passes a different binding or state type.
   */
  public override fun bind(binding: ViewBinding, uiState: Any) {
    val typedBinding = binding as ItemSoccerTeamFixturesHeaderBinding
    val typedUiState = uiState as CompetitionHeaderUiState
    typedBinding.flagView.setFlag(typedUiState.flag)
    typedBinding.competitionNameTextView.setTextOrGone(typedUiState.competitionName)
    typedBinding.countryTextView.text = typedUiState.subtitle
    // The listener is replaced on every bind, so a recycled row reports the state it shows now
    // rather than an earlier one.
    typedBinding.root.setOnClickListener { onCompetitionClicked(typedUiState) }
  }

  companion object {
    /**
     * The future and past match holders declare this same value, 0.
     */
    const val ITEM_TYPE = 0
  }
}
