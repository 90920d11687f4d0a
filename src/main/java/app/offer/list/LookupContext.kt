package app.offer.list

import app.valdefen.FeaturedCompetitionsInputData
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import odds.state.EventJalvedorEntry
import offer.model.Event
import offerconfig.OfferFeatureConfig
import playerodds.TopPlayerOddsData
import sportevents.MatchDay

/**
 * What the sports tab's day list is mapped from, as the event-list mappers read it: the list's
 * state ([matchState]: sport, day, pull filter), the day's events of the sport ([dayEvents]), the
 * ids of the events shown on TV ([events]) and of those with an article ([selections]), the odd
 * ids now on the jalvedor (≈betslip, [favourites]), the favourite tournaments, the odds format
 * ([oddsConfig]), the screen's name, the sport's featured events, hot competitions, popular super
 * bets (RensaTor), super combos and top player odds, the calendar's match days, and the tournaments
 * that the user expanded or collapsed against their default.
 */
data class LookupContext(
    val matchState: BaseMatchState,
    val dayEvents: List<Event>,
    val events: List<String>,
    val selections: List<String>,
    val favourites: List<String>,
    val favouriteTournamentIds: List<Long>,
    val oddsConfig: OfferFeatureConfig,
    val screenName: String?,
    val featuredEvents: List<Event>?,
    val featuredCompetitions: FeaturedCompetitionsInputData?,
    val popularRensaTor: List<ApiPopularNorriVia>?,
    val superCombos: List<EventJalvedorEntry>,
    val topPlayerOdds: TopPlayerOddsData?,
    val matchDays: List<MatchDay>,
    val expandedTournamentIds: List<Long>,
    val collapsedTournamentIds: List<Long>,
)
