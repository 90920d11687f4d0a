package app.teamstats.season

/** The season picker of a team's statistics: the seasons ("2023/2024"...) in order and the one selected. */
data class SeasonPickerUiState(
    val seasons: List<String>,
    val selectedSeason: String?,
)
