package app.match.odds

import app.offer.odds.MatchEvent
import com.norrivia.offer.feature.match.odds.model.OddsState
import io.reactivex.rxjava3.functions.Function

/** What the odds page's streams read from the event and from its state. */
object OddsStateSelectors {
    /** The sport of an event and whether it is live, which pick the market groups to load. */
    @JvmField
    val eventSelector = Function<Any, Pair<com.norrivia.sport.model.Sport?, Boolean>> { value ->
        val event = value as MatchEvent
        Pair(event.sport, event.isLive)
    }

    /** Whether the bet builder's market group is the selected chip. */
    @JvmField
    val stateSelector = Function<OddsState, Boolean> { state -> state.selectedTab == PELLADEX_MARKET_GROUP_ID }

    /** The chip id of the bet builder's market group. */
    const val PELLADEX_MARKET_GROUP_ID = -2L
}
