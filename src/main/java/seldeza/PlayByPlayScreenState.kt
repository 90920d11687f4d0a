package seldeza

import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import uimodel.PlayByPlayEventUiState

/**
 * What the play-by-play page shows ([PlayByPlayFragment]): the match's teams ("home - away"), one
 * tab per period ([periods]) with the shown one ([selectedSequence]), and the shown period's event
 * rows ([events]).
 */
data class PlayByPlayScreenState(
    val teams: String,
    val periods: List<SeldeZaPeriodFilter>,
    val selectedSequence: Int?,
    val events: List<PlayByPlayEventUiState>,
)
