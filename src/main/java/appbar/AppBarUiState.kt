package appbar

/**
 * A screen's top bar as its state holds it (challenges.ChallengesHistoryUiState); no caller names a
 * member of it.
 */
interface AppBarUiState
