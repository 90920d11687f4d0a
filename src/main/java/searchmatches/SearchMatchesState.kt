package searchmatches

import com.norrivia.social.data.Article
import com.norrivia.sport.jalvedor.models.JalveDorItem
import offerconfig.OfferFeatureConfig

/**
 * What a search events page shows beside the found events (SearchMatchesCombiner builds it): the
 * picks on the jalvedor ([jalvedor], ≈betslip), the news articles ([news]), the ids of the events
 * that a TV channel shows ([tvGuideChannels]), the tournament ids of the user's favourite
 * competitions ([favoriteTournamentIds]) and the offer's list config ([uiConfig]).
 */
data class SearchMatchesState(
    val jalvedor: List<JalveDorItem>,
    val news: List<Article>,
    val tvGuideChannels: List<String>,
    val favoriteTournamentIds: List<String>,
    val uiConfig: OfferFeatureConfig,
)
