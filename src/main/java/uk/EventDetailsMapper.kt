package uk

import app.headerfilter.HeaderFilterViewModel
import app.offer.odds.Odd
import betbuilderdata.PellaDexData
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexButtonState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexButtonUiState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryLegUiState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryLegsUiState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import betgroup.BetGroupHeaderUiState
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import listdata.BaseViewModel
import marketmodel.MarketPicksUiModel
import odds.state.EventJalvedorEntry
import odds.state.OddsHeaderUiState
import odds.state.OddsInputModel
import odds.state.OddsUiState
import rl.ZalsaZoDialogMapper
import uistate.BetGroupContentUiState

/**
 * Maps the match odds page's input ([OddsInputModel]) to what its screen (app.match.odds.OddsFragment)
 * shows ([OddsUiState]): the list's rows (each market of the event in the offer's order: its header,
 * then, while it is open, its picks with their prices in the offer's odds format), the header's market group
 * chips (one per grouped markets layout; a selected chip keeps the markets that its layout lists)
 * with the market search (the markets whose name holds the term), the bet builder (its markets,
 * the picks made on it and their combined odd, and its summary), and the stats checker's flags.
 */
class EventDetailsMapper(private val zalsaZoDialogMapper: ZalsaZoDialogMapper) {

    internal fun map(input: OddsInputModel): OddsUiState {
        val state = input.oddsState
        val layouts = input.groupedMarketsLayouts
        val filters = layouts.mapIndexed { index, layout ->
            OddsPullFilter(index.toLong(), layout.name, OddsPullFilter.OddsPullFilterType.MARKET_GROUP)
        }
        val selectedFilter = filters.firstOrNull { it.id == state.selectedTab }
        val shownMarketIds = selectedFilter?.let { layouts[it.id.toInt()].marketIds.toSet() }
        val selectedUuids = input.selectedSelections.map { it.uuid }.toSet()
        val collapsed = state.groupIdsByTab[state.selectedTab].orEmpty().toSet()
        val term = input.searchTerm.trim()
        val event = input.event
        val rows = ArrayList<CommonAdapterItem>()
        event.odds
            .groupBy { it.marketKey() }
            .filterKeys { shownMarketIds == null || it in shownMarketIds }
            .forEach { (marketId, odds) ->
                val name = odds.firstNotNullOfOrNull { it.marketName } ?: marketId
                if (term.isNotEmpty() && !name.contains(term, ignoreCase = true)) return@forEach
                val isExpanded = marketId !in collapsed || state.expandedBetGroupId == marketId
                rows += CommonAdapterItem(
                    ViewType.BET_GROUP_HEADER,
                    "header_$marketId",
                    BetGroupHeaderUiState(
                        id = marketId,
                        name = name,
                        linkedBetGroupIds = emptyList(),
                        isExpanded = isExpanded,
                        isCollapsible = true,
                        isFavorite = marketId in input.favoriteBetGroupIds,
                        isFavoriteVisible = true,
                        beltaTixLabel = odds.firstNotNullOfOrNull { it.beltaTixLabel }
                            ?.takeIf { marketId in input.beltaTixBetGroupIds },
                    ),
                )
                if (isExpanded) {
                    rows += picksRow(marketId, odds.map { odd ->
                        pick(input, odd.uuid, marketId, name, listOfNotNull(odd.name, odd.label).joinToString(" "), odd.value,
                            isSelected = odd.uuid in selectedUuids, isLocked = odd.isLocked || event.isLocked)
                    })
                }
            }
        val pellaDex = input.pellaDexData?.takeIf { it.isAvailable && term.isEmpty() }
        if (pellaDex != null) rows += pellaDexRows(input, pellaDex)
        val header = if (filters.isEmpty() && !input.isSearchAvailable) {
            null
        } else {
            OddsHeaderUiState(
                isSearchAvailable = input.isSearchAvailable,
                isSearchActive = state.isSearchActive,
                shouldShowKeyboard = state.shouldShowKeyboard,
                searchHint = SEARCH_HINT,
                // With no chip selected, a chip that none of them equals stands for the selection.
                headerFilterUiState = HeaderFilterViewModel(filters, selectedFilter ?: NO_FILTER),
            )
        }
        val zalsaZo = zalsaZoDialogMapper.map(input.zalsaZoUiState, state)
        return OddsUiState(
            baseViewModel = BaseViewModel(rows),
            oddsHeaderUiState = header,
            pellaDexSummaryUiState = input.pellaDexData?.takeIf { it.isAvailable }?.let { pellaDexSummary(input, it) },
            isPellaDexContentAvailable = input.pellaDexData?.isAvailable == true,
            shouldShowZalsaZoDialog = zalsaZo?.isDialogVisible == true,
            shouldShowZalsaZoPromo = zalsaZo?.isPromoVisible == true,
        )
    }

    /**
     * The bet builder's (≈PellaDex) rows, below the event's markets: its title, each shown market
     * (header, then its odds; a tap on one picks it for the bet builder, or takes it out), and
     * while odds are picked, the combined odd of the bet builder service's preview ("Total odds"),
     * or that the picks can't be combined. An odd that can't go with the picks is locked.
     */
    private fun pellaDexRows(input: OddsInputModel, pellaDex: PellaDexData): List<CommonAdapterItem> {
        val picked = pellaDex.selectedOddUuids.toSet()
        val excluded = pellaDex.preview?.nonCombinableOddUuids.orEmpty()
        val rows = ArrayList<CommonAdapterItem>()
        rows += CommonAdapterItem(ViewType.ODDS_INFO, "pelladex_title", PELLADEX_TITLE)
        pellaDex.shownMarkets.forEach { market ->
            val id = "pelladex_${market.id}"
            rows += CommonAdapterItem(
                ViewType.SUPER_BET_GROUP_HEADER,
                "header_$id",
                BetGroupHeaderUiState(id = id, name = market.name, isExpanded = true, isCollapsible = false),
            )
            rows += picksRow(id, market.odds.map { odd ->
                pick(input, odd.uuid, market.id, market.name, odd.name, odd.value,
                    isSelected = odd.uuid in picked, isLocked = input.event.isLocked || (odd.uuid in excluded && odd.uuid !in picked))
            })
        }
        val preview = pellaDex.preview
        if (picked.isNotEmpty() && preview != null) {
            val text = preview.value?.let { "$TOTAL_ODDS ${input.offerFeatureConfig.oddsFormat.format(it)}" } ?: NOT_COMBINABLE
            rows += CommonAdapterItem(ViewType.ODDS_INFO, "pelladex_total", text)
        }
        return rows
    }

    /**
     * The bet builder summary that the page's host draws while odds are picked: its picks (the
     * market and odd of each, in the order they were picked) and its button, which adds them to
     * the betslip at the combined odd ("Total odds"), waits while the preview loads, or offers to
     * take the picks off when they can't be combined.
     */
    private fun pellaDexSummary(input: OddsInputModel, pellaDex: PellaDexData): PellaDexSummaryUiState? {
        if (pellaDex.selectedOddUuids.isEmpty()) return null
        val odds = pellaDex.markets.flatMap { market -> market.odds.map { it to market } }.associateBy { it.first.uuid }
        val excluded = pellaDex.preview?.nonCombinableOddUuids.orEmpty()
        val legs = PellaDexSummaryLegsUiState(
            pellaDex.selectedOddUuids.map { uuid ->
                val (odd, market) = odds[uuid] ?: (null to null)
                PellaDexSummaryLegUiState(uuid, odd?.name ?: uuid, market?.name.orEmpty(), odd != null && uuid !in excluded)
            },
        )
        val preview = pellaDex.preview
        val value = preview?.value
        val oddsText = value?.let { input.offerFeatureConfig.oddsFormat.format(it) }.orEmpty()
        val button = when {
            preview == null -> PellaDexButtonUiState(null, PellaDexButtonState.LOADING, oddsText)
            value == null -> PellaDexButtonUiState(REMOVE_SELECTIONS, PellaDexButtonState.REMOVE_SELECTIONS, oddsText)
            else -> PellaDexButtonUiState("$ADD_TO_JALVEDOR\n$TOTAL_ODDS $oddsText", PellaDexButtonState.ADD_TO_JALVEDOR, oddsText)
        }
        return PellaDexSummaryUiState(PELLADEX_TITLE, legs, legs, button)
    }

    /** The picks row of a market under [id] (its rows' key): [picks], [MAX_COLUMNS] at most on a line. */
    private fun picksRow(id: String, picks: List<EventJalvedorEntry>) = CommonAdapterItem(
        ViewType.BET_GROUP_CONTENT,
        "content_$id",
        BetGroupContentUiState(id = id, market = MarketPicksUiModel(id, picks, picks.size.coerceIn(1, MAX_COLUMNS)), isLast = true),
    )

    /** The pick of the odd [uuid] of the page's event, its price [value] in the offer's odds format. */
    private fun pick(
        input: OddsInputModel, uuid: String, marketId: String, marketName: String, oddName: String, value: Double,
        isSelected: Boolean, isLocked: Boolean,
    ) = EventJalvedorEntry(
        eventId = input.event.eventId ?: 0L,
        selectionId = uuid,
        marketId = marketId,
        marketName = marketName,
        oddName = oddName,
        formattedOddValue = input.offerFeatureConfig.oddsFormat.format(value),
        isSelected = isSelected,
        isLive = input.event.isLive,
        isLocked = isLocked,
        screenSource = input.screenSource,
    )

    /** The market of an odd: its market's id, else its market's name. */
    private fun Odd.marketKey(): String = marketGroup?.id ?: marketName.orEmpty()

    private companion object {
        /** The most picks of a market on one row. */
        const val MAX_COLUMNS = 3

        const val SEARCH_HINT = "Search markets"

        const val PELLADEX_TITLE = "Bet builder"

        const val TOTAL_ODDS = "Total odds"

        const val ADD_TO_JALVEDOR = "Add to betslip"

        const val REMOVE_SELECTIONS = "Remove selections"

        const val NOT_COMBINABLE = "These selections can't be combined"

        val NO_FILTER = OddsPullFilter(-1L, "", OddsPullFilter.OddsPullFilterType.MARKET_GROUP)
    }
}
