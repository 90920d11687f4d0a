package scorecard

/**
 * The scorecard of a ticket match: the match's ids by provider (the scorecard loads the score with
 * them) and whether it is shown collapsed.
 */
data class ScorecardUiState(val scoreIds: Map<String, String>, val isCollapsed: Boolean)
