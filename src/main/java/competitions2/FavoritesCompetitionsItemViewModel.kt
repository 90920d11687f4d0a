/*
 * Holds one row's data: an integer sport id, a string competition id, a nullable
 * RemoteFlagViewModel, a name, the two booleans isTop and isBottom, and nullable competition
 * argument data, all compared by value.
 */
package competitions2

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData as CompetitionArgsData

data class FavoritesCompetitionsItemViewModel(
    val sportId: Int,
    val competitionId: String,
    val flagViewModel: RemoteFlagViewModel?,
    val competitionName: String,
    val isTop: Boolean,
    val isBottom: Boolean,
    val argsData: CompetitionArgsData?
)
