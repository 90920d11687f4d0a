package app.teamstats

import app.teamstats.season.SeasonPickerUiState
import app.teamstats.viewmodel.TeamSeasonViewModel

/** A team's statistics screen: the season picker and the competitions of the selected season. */
data class TeamStatsUiState(
    val seasonPicker: SeasonPickerUiState,
    val seasons: List<TeamSeasonViewModel>,
)
