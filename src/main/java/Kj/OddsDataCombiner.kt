package Kj

import app.match.odds.MatchOddsPresenter
import app.match.odds.ProviderData
import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent
import betbuilderdata.PellaDexData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.domain.model.EventType
import com.norrivia.offer.feature.match.odds.model.OddsState
import combining.NineArgFunction
import insights.InsightsSectionUiState
import odds.state.GroupedMarketsLayout
import odds.state.OddsInputModel
import offerconfig.OfferFeatureConfig

/**
 * Combines the latest values of the match odds page's nine sources into its input model
 * ([variant] 0): the event, the providers' data, the market groups with the search (flag, term),
 * the UI config, the page state, the bet builder, the grouped markets layouts, the two market group
 * flags and the insights. The presenter keeps the event and config it combined.
 */
@Suppress("UNCHECKED_CAST")
internal class OddsDataCombiner(
    private val presenter: MatchOddsPresenter,
    private val variant: Int,
) : NineArgFunction<MatchEvent, ProviderData, Triple<*, *, *>, OfferFeatureConfig, OddsState, PellaDexData,
    List<GroupedMarketsLayout>, Pair<*, *>, InsightsSectionUiState, OddsInputModel> {

    override fun combineDetails(
        t1: MatchEvent,
        t2: ProviderData,
        t3: Triple<*, *, *>,
        t4: OfferFeatureConfig,
        t5: OddsState,
        t6: PellaDexData,
        t7: List<GroupedMarketsLayout>,
        t8: Pair<*, *>,
        t9: InsightsSectionUiState,
    ): OddsInputModel {
        check(variant == 0) { "No odds data of variant $variant" }
        val (marketGroups, isSearchAvailable, searchTerm) = t3
        val (areNewMarketGroupFiltersEnabled, isRensaTorBannerEnabled) = t8
        presenter.currentEvent = t1
        presenter.oddsBannerHelper = t4
        // Regular events count as match details for the jalvedor; outrights as competition outrights.
        val screenSource = when (t1.eventType) {
            EventType.REGULAR -> JalvedorScreenSource.MATCH_DETAILS_OFFER
            EventType.OUTRIGHT -> JalvedorScreenSource.COMPETITION_DETAILS_OUTRIGHTS
        }
        return OddsInputModel(
            event = t1,
            offerFeatureConfig = t4,
            oddsState = t5,
            marketGroups = marketGroups as List<MarketGroup>,
            selectedSelections = t2.markets,
            favoriteBetGroupIds = t2.marketGroups,
            cashoutOddIds = t2.marketTabs,
            pellaDexData = t6,
            zalsaZoUiState = t2.offerConfig,
            socialSelections = t2.featuredMarkets,
            beltaTixBetGroupIds = t2.playerMarkets,
            isDarkTheme = presenter.themeProvider.isDarkTheme(),
            groupedMarketsLayouts = t7,
            areNewMarketGroupFiltersEnabled = areNewMarketGroupFiltersEnabled as Boolean,
            isSearchAvailable = isSearchAvailable as Boolean,
            searchTerm = (searchTerm as CharSequence).toString(),
            screenSource = screenSource,
            insightsSectionUiState = t9.dataOrNull(),
            isRensaTorToPellaDexBannerEnabled = isRensaTorBannerEnabled as Boolean,
        )
    }
}
