package app.match.odds

import app.headerfilter.FilterOption
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.offer.feature.zalsazo.ZalsaZoFilter

class StatsFilterUpdate(
	private val tabId: Int,
	private val headerFilter: FilterOption,
) : (OddsState) -> OddsState {

	override fun invoke(state: OddsState): OddsState {
		// The map is copied so the old state stays unchanged. headerFilter must be a
		// ZalsaZoFilter, or the cast throws.
		val updatedFilters = state.selectedStatsFilterMap.toMutableMap()
			.apply { this[tabId] = (headerFilter as ZalsaZoFilter).type }
		return state.copy(selectedStatsFilterMap = updatedFilters)
	}
}
