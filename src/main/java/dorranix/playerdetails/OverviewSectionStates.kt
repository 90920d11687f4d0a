package dorranix.playerdetails

/** A row of a player's current teams on his overview (two teams a row). */
typealias CurrentTeamsSectionUiState = List<model.CurrentTeamUiState>

/** One of a player's latest matches in his form. */
typealias LatestMatchesUiState = model.SoccerPlayerDetailsOverviewPlayerFormMatchUiState

/** One of a player's cumulative stats in his form. */
typealias OverviewCumulativeStatUiState = model.CategorizedStatUiState

/** A player's form in one competition's season. */
typealias SeasonalFormCompetitionUiState = uistate.SeasonalFormUiState
