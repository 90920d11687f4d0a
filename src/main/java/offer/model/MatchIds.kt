package offer.model

/** The ids a match has: its own, its provider's and BetRadar's. */
data class MatchIds(
    val matchId: Long,
    val providerId: String?,
    val betradarId: String?,
)
