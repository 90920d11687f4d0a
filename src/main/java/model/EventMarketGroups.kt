package model

import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent

/** An event with the market groups that its odds are grouped by (null: none loaded for it). */
data class EventMarketGroups(
    val event: MatchEvent,
    val marketGroups: List<MarketGroup>?,
)
