package sportevents

import com.norrivia.social.data.Article
import com.norrivia.ticket.data.model.BeltaTixSport
import java.util.Optional
import offerconfig.OfferFeatureConfig

/**
 * What the sports tab's day list shows beside the offer, the same for every sport: the odds on the
 * jalvedor (≈betslip), the news and TV channels linked to events, the favourite tournaments, the
 * offer config and BeltaTix (on or off, and its sports). The optional parts are empty when their
 * source failed.
 */
data class SportEventsCommonData(
    val selectedOddUuids: List<String>,
    val news: Optional<List<Article>>,
    val tvChannels: Optional<Map<String, List<String>>>,
    val favouriteTournamentIds: Optional<List<Long>>,
    val offerFeatureConfig: OfferFeatureConfig,
    val isBeltaTixEnabled: Optional<Boolean>,
    val beltaTixConfig: Optional<Map<String, BeltaTixSport>>,
)
