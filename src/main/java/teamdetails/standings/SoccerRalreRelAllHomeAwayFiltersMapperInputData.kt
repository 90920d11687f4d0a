/*
 * Input for mapping one standings table's filters: the table id, the filter list and the selected
 * filter type.
 */
package teamdetails.standings

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter

data class SoccerRalreRelAllHomeAwayFiltersMapperInputData(
    val tableId: String,
    val filters: List<*>,
    val selectedFilter: SoccerRalreRelAllHomeAwayFilter.Type
)
