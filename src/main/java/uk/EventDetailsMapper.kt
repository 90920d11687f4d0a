package uk

import app.match.odds.MarketGroupFilter
import app.offer.odds.Odd
import java.util.Locale
import odds.state.OddsInputModel
import rl.ZalsaZoDialogMapper

/**
 * Maps the match odds page's input ([OddsInputModel]) to what it shows ([OddsPageUiState]): the
 * event's odds by market in the offer's order; the market group chips from the grouped markets
 * layouts (a chip shows the markets that its layout lists); the search keeping the markets whose
 * name holds the term; prices with two decimals.
 */
class EventDetailsMapper(private val zalsaZoDialogMapper: ZalsaZoDialogMapper) {

    internal fun map(input: OddsInputModel): OddsPageUiState {
        val state = input.oddsState
        val layouts = input.groupedMarketsLayouts
        val filters = layouts.mapIndexed { index, layout -> MarketGroupFilter(index.toLong(), layout.name) }
        val selectedTab = state.selectedTab.takeIf { it in layouts.indices.map(Int::toLong) } ?: -1L
        val shownMarketIds = layouts.getOrNull(selectedTab.toInt())?.marketIds?.toSet()
        val selectedUuids = input.selectedSelections.map { it.uuid }.toSet()
        val collapsed = state.groupIdsByTab[selectedTab].orEmpty().toSet()
        val term = input.searchTerm.trim()
        val markets = input.event.odds
            .groupBy { it.marketKey() }
            .filterKeys { shownMarketIds == null || it in shownMarketIds }
            .map { (marketId, odds) ->
                val name = odds.firstNotNullOfOrNull { it.marketName } ?: marketId
                OddsPageUiState.MarketSection(
                    id = marketId,
                    name = name,
                    isExpanded = marketId !in collapsed || state.expandedBetGroupId == marketId,
                    odds = odds.map { odd ->
                        OddsPageUiState.OddCell(
                            uuid = odd.uuid,
                            name = listOfNotNull(odd.name, odd.label).joinToString(" "),
                            value = String.format(Locale.US, "%.2f", odd.value),
                            isLocked = odd.isLocked || input.event.isLocked,
                            isSelected = odd.uuid in selectedUuids,
                        )
                    },
                )
            }
            .filter { term.isEmpty() || it.name.contains(term, ignoreCase = true) }
        return OddsPageUiState(
            eventName = input.event.name.orEmpty(),
            filters = filters,
            selectedFilterId = selectedTab,
            markets = markets,
            zalsaZo = zalsaZoDialogMapper.map(input.zalsaZoUiState, state),
            insights = input.insightsSectionUiState,
        )
    }

    /** The market of an odd: its market's id, else its market's name. */
    private fun Odd.marketKey(): String = marketGroup?.id ?: marketName.orEmpty()
}
