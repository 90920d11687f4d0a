package model

/** One small stat of a player's match in his form (the same state as its visualization's). */
typealias PlayerStatUiState = jalvivex.JalviVexVisualizationUiState
