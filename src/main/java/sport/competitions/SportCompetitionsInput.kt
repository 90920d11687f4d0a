package sport.competitions

import com.norrivia.offer.feature.sport.state.model.SportTournamentsState
import offer.model.FeaturedCompetition
import sport.usecase.TournamentGroup

/** The sport's tournaments state with its tournament groups, as the competitions page follows them. */
data class SportTournamentGroups(
    val state: SportTournamentsState,
    val groups: List<TournamentGroup>,
)

/** The inputs of the competitions page, combined by [CompetitionsCombineTransform] for the mapper. */
data class SportCompetitionsInput(
    val tournaments: SportTournamentGroups?,
    val featuredCompetitions: List<FeaturedCompetition>,
    val staticAssetImageUrl: String?,
    val shownItems: List<AbstractSportItemUiModel>,
)
