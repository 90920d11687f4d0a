package uk

import app.headerfilter.HeaderFilterViewModel
import app.offer.odds.Odd
import betgroup.BetGroupHeaderUiState
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import java.util.Locale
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
 * then, while it is open, its picks with their prices, two decimals), the header's market group
 * chips (one per grouped markets layout; a selected chip keeps the markets that its layout lists)
 * with the market search (the markets whose name holds the term), and the stats checker's flags.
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
                    val picks = odds.map { odd ->
                        EventJalvedorEntry(
                            eventId = event.eventId ?: 0L,
                            selectionId = odd.uuid,
                            marketId = marketId,
                            marketName = name,
                            oddName = listOfNotNull(odd.name, odd.label).joinToString(" "),
                            formattedOddValue = String.format(Locale.US, "%.2f", odd.value),
                            isSelected = odd.uuid in selectedUuids,
                            isLive = event.isLive,
                            isLocked = odd.isLocked || event.isLocked,
                            screenSource = input.screenSource,
                        )
                    }
                    rows += CommonAdapterItem(
                        ViewType.BET_GROUP_CONTENT,
                        "content_$marketId",
                        BetGroupContentUiState(
                            id = marketId,
                            market = MarketPicksUiModel(marketId, picks, picks.size.coerceIn(1, MAX_COLUMNS)),
                            isLast = true,
                        ),
                    )
                }
            }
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
            pellaDexSummaryUiState = null,
            isPellaDexContentAvailable = input.pellaDexData?.isAvailable == true,
            shouldShowZalsaZoDialog = zalsaZo?.isDialogVisible == true,
            shouldShowZalsaZoPromo = zalsaZo?.isPromoVisible == true,
        )
    }

    /** The market of an odd: its market's id, else its market's name. */
    private fun Odd.marketKey(): String = marketGroup?.id ?: marketName.orEmpty()

    private companion object {
        /** The most picks of a market on one row. */
        const val MAX_COLUMNS = 3

        const val SEARCH_HINT = "Search markets"

        val NO_FILTER = OddsPullFilter(-1L, "", OddsPullFilter.OddsPullFilterType.MARKET_GROUP)
    }
}
