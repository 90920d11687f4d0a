package challengemodel

import java.text.NumberFormat

/** The user's standing in a challenge: its name key, the user's rank and points (null before any). */
data class ChallengeSummary(
    val nameKey: String,
    val rank: Int?,
    val points: Double?,
    val pointsFormat: NumberFormat,
)
