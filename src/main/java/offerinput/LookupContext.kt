package offerinput

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import offerconfig.OfferFeatureConfig

/**
 * What an event list of the offer (a competition's offer, a match list, a betting room's offer) is
 * mapped from, as [competition.offer.presenter.OfferStateCombiner] builds it: the list's [events],
 * the selections now on the jalvedor (≈betslip), the ids of the matches that have an article and of
 * those shown on an enabled TV channel, the favourite tournaments, the offer's UI config, and the
 * list's own filter: [filterId] (the sport id of a match list, the room id of a betting room; null
 * for a competition), [offerState] (the list's pull state) and [filterType]. [specials] are the
 * competition's specials, [staticImageUrl] the base of the static images, [screenCode] the short
 * code of the screen for analytics and [jalvedorScreenSource] the screen that a pick is added from.
 */
data class LookupContext(
    val filterId: Any? = null,
    val events: List<MatchEvent>,
    val selectionsOnJalvedor: List<Any?>,
    val matchIdsWithArticles: List<Any?>,
    val matchIdsWithEnabledChannels: List<Any?>,
    val favoriteTournamentIds: List<Any?>,
    val offerUiConfig: OfferFeatureConfig,
    val offerState: Any? = null,
    val specials: List<Any?> = emptyList(),
    val staticImageUrl: String,
    val filterType: Any? = null,
    val screenCode: String,
    val jalvedorScreenSource: JalvedorScreenSource,
)
