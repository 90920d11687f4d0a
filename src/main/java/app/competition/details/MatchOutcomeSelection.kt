/*
 * A TableSelection variant that pairs the selected header index with a match outcome UI state.
 */
package app.competition.details

import com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome.SoccerMatchOutcomeUiState as MatchOutcomeUiState

data class MatchOutcomeSelection(
    override val selectedHeaderIndex: Int,
    val soccerMatchOutcomeUiState: MatchOutcomeUiState,
) : TableSelection() {
    /**
     * The UI state is printed through its own toString.
     */
    override fun toString(): String =
        "MatchOutcome(selectedHeaderIndex=$selectedHeaderIndex, soccerMatchOutcomeUiState=$soccerMatchOutcomeUiState)"
}
