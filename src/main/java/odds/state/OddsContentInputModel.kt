/*
 * Groups the inputs used to build the odds content of a match screen into one immutable value, so
 * a change in any input produces a new instance that differs by data-class equality.
 */
package odds.state

import app.headerfilter.HeaderFilterViewModel
import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent
import betbuilderdata.PellaDexData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import offerconfig.OfferFeatureConfig
import zalsazo.ZalsaZoUiState
import app.match.odds.MarketGroupFilter as OddsMarketGroupFilter

/**
 * As a data class, equality and copy cover all twenty properties. List fields compare by content
 * and keep the caller's order and duplicates. insightsSectionUiState is typed Any?, so its
 * equality depends on the runtime type it holds.
 */
internal data class OddsContentInputModel(
    val event: MatchEvent,
    val filtersUiState: HeaderFilterViewModel?,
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
    val matchBetOffers: List<MatchBetOfferUiState>,
    val isSearchActive: Boolean,
    val searchTerm: String,
    val filters: List<OddsMarketGroupFilter>,
    val screenSource: JalvedorScreenSource,
    val insightsSectionUiState: Any?,
    val isRensaTorToPellaDexBannerEnabled: Boolean,
)
