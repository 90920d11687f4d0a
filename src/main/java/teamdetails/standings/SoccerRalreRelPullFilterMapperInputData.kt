/*
 * Input for the filter mapper: the selected filter state, which may be null, plus the standings
 * and cups results.
 */
package teamdetails.standings

import result.DataResult
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState

data class SoccerRalreRelPullFilterMapperInputData(
    val selectedFilter: SoccerRalreRelPullFilterUiState?,
    val standingsResult: DataResult<*>,
    val cupsResult: DataResult<*>
)
