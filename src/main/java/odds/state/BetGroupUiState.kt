package odds.state

/**
 * One bet group of the odds page's content ([OddsContentUiState.betGroupsUiState]). No compiled
 * code builds or reads one yet, so it declares no members.
 */
interface BetGroupUiState
