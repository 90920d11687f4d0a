package app.sharing

import app.melbetor.MelbeTorSelection

/**
 * What a betting room's bet-swipe share offer is built from: the social user's id ([userId], null
 * without a social user), whether the bet swipe is on ([isEnabled], the social feature flag), the
 * player's active bets count and his bet-swipe selections.
 */
data class MelbeTorShareState(
    val userId: String?,
    val isEnabled: Boolean,
    val activeBetsCount: Int,
    val selections: List<MelbeTorSelection>,
)
