package presentation

/**
 * Whether a screen shows its loading (section 2: the whole screen), under the name the game
 * details' presenter imports.
 */
typealias RankingsTypeState = screen.LoadingState
