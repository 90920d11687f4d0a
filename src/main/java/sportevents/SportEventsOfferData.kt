package sportevents

import app.offer.odds.MarketGroup
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import java.util.Optional
import offer.model.Event
import offer.model.FeaturedCompetition
import playerodds.TopPlayerOddsData

/**
 * The offer of the sports tab for one sport and day, as SportEventsPresenter combines it: the
 * day's events, the event count of each day of the calendar, the sport's featured events, its
 * popular super bets (RensaTor), the day's hot competitions, the sport's market groups and its top
 * player odds. The optional parts are empty when their source failed; the screen is built without
 * them.
 */
data class SportEventsOfferData(
    val events: List<Event>,
    val matchDays: List<MatchDay>,
    val featuredEvents: Optional<List<Event>>,
    val popularRensaTor: Optional<List<ApiPopularNorriVia>>,
    val featuredCompetitions: Optional<List<FeaturedCompetition>>,
    val marketGroups: List<MarketGroup>,
    val topPlayerOdds: Optional<TopPlayerOddsData>,
)
