package app.pelladex.content

/**
 * The bet builder's (≈ PellaDex) part of the odds page's content (odds.state.OddsContentUiState).
 * No compiled code builds or reads one yet, so it declares no members.
 */
interface PellaDexContentUiState
