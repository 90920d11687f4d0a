package seasonfilter

import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState

/**
 * A state reducer of a general-sport player's overview: the season labelled [seasonLabel] is the
 * one picked in the header filter, so its competitions show.
 */
class SelectedSeasonUpdate(private val seasonLabel: String) : (DormeRoState) -> DormeRoState {
    override fun invoke(state: DormeRoState): DormeRoState = state.copy(selectedSeasonLabel = seasonLabel)
}
