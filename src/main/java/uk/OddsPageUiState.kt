package uk

import app.match.odds.MarketGroupFilter
import zalsazo.ZalsaZoUiState

/**
 * What the match odds page shows: the event's name, the market group chips ([filters], the
 * selected one [selectedFilterId], -1 for none), the markets of the selected chip that match the
 * search, the stats checker and the insights.
 */
data class OddsPageUiState(
    val eventName: String,
    val filters: List<MarketGroupFilter>,
    val selectedFilterId: Long,
    val markets: List<MarketSection>,
    val zalsaZo: ZalsaZoUiState?,
    val insights: Any?,
) {
    /** One market of the event: its name and its odds, shown while it is expanded. */
    data class MarketSection(
        val id: String,
        val name: String,
        val isExpanded: Boolean,
        val odds: List<OddCell>,
    )

    /** One odd of a market: its pick's name, its price as shown, and whether it is locked or on the jalvedor. */
    data class OddCell(
        val uuid: String,
        val name: String,
        val value: String,
        val isLocked: Boolean,
        val isSelected: Boolean,
    )
}
