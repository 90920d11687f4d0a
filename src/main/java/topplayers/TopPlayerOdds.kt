package topplayers

import shared.TopPlayerOddItem

/** A match's top players odds: those of the home and away players and those of the totals. */
data class TopPlayerOdds(
    val eventId: String,
    val homeAwayOdds: List<TopPlayerOddItem>,
    val totalOdds: List<TopPlayerOddItem>,
)
