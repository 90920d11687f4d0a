package transforms

import kotlinx.coroutines.flow.map
import sport.competitions.FeaturedCompetitionsViewModel
import sport.competitions.SportTournamentGroups
import com.norrivia.offer.feature.sport.state.model.SportTournamentsState

/**
 * The latest-value step (flatMapLatest) of a flow, picked by [mode]: 17 follows the tournament
 * groups of the sport of each tournaments state ([owner], the FeaturedCompetitionsViewModel's
 * GetTournamentGroupsUseCase), each paired with its state. [receiver] is kept for steps that
 * need a second owner. Another mode fails the collection with an IllegalArgumentException.
 */
internal class LatestTransform(
    private val receiver: Any?,
    private val owner: Any,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (mode) {
        17 -> {
            val state = value as SportTournamentsState
            (owner as FeaturedCompetitionsViewModel).getTournamentGroupsUseCase(state.sportId)
                .map { groups -> SportTournamentGroups(state, groups) }
        }
        else -> throw IllegalArgumentException("No latest step of mode $mode for ${owner.javaClass.name}")
    }
}
