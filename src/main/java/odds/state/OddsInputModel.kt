/*
 * Collects the inputs for the whole odds screen into one immutable value; it shares most of its
 * fields with OddsContentInputModel.
 */
package odds.state

import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent
import betbuilderdata.PellaDexData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import offerconfig.OfferFeatureConfig
import zalsazo.ZalsaZoUiState

/**
 * Compared with OddsContentInputModel, it has no filtersUiState, matchBetOffers, isSearchActive or
 * filters, and carries groupedMarketsLayouts, areNewMarketGroupFiltersEnabled and
 * isSearchAvailable instead. Search is described here by availability plus searchTerm, while the
 * content model records whether search is active. Equality and copy span all nineteen properties.
 */
internal data class OddsInputModel(
    val event: MatchEvent,
    val offerFeatureConfig: OfferFeatureConfig,
    val oddsState: OddsState,
    val marketGroups: List<MarketGroup>,
    val selectedSelections: List<SelectedSelection>,
    val favoriteBetGroupIds: List<String>,
    val cashoutOddIds: List<String>,
    val pellaDexData: PellaDexData?,
    val zalsaZoUiState: ZalsaZoUiState?,
    val socialSelections: List<SocialSelection>,
    val beltaTixBetGroupIds: List<String>,
    val isDarkTheme: Boolean,
    val groupedMarketsLayouts: List<GroupedMarketsLayout>,
    val areNewMarketGroupFiltersEnabled: Boolean,
    val isSearchAvailable: Boolean,
    val searchTerm: String,
    val screenSource: JalvedorScreenSource,
    val insightsSectionUiState: Any?,
    val isRensaTorToPellaDexBannerEnabled: Boolean,
)
