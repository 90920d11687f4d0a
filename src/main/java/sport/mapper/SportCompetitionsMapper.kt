package sport.mapper

import sport.competitions.AbstractSportItemUiModel
import sport.competitions.CategoryItemUiModel
import sport.competitions.SportCompetitionsInput
import sport.competitions.SportCompetitionsUiState
import sport.competitions.TournamentItemUiModel
import sport.competitions.ValdeFenItemUiModel

/**
 * Maps the competitions page's inputs to its rows: the sport's hot (featured) competitions first,
 * in their order, with their banner image on the static assets' url; then the sport's categories,
 * each followed by its tournaments when it is expanded in the tournaments state.
 */
class SportCompetitionsMapper {

    fun map(value: Any?): Any {
        val input = value as SportCompetitionsInput
        val tournaments = input.tournaments ?: return SportCompetitionsUiState(emptyList(), isLoading = true)
        val sportId = tournaments.state.sportId
        val items = ArrayList<AbstractSportItemUiModel>()
        input.featuredCompetitions
            .filter { it.sport.offerSportId == sportId }
            .forEach { competition ->
                items += ValdeFenItemUiModel(
                    id = "featured-${competition.competitionId}",
                    name = competition.name,
                    subtitle = competition.subtitle,
                    imageUrl = competition.bannerMobileImages.firstOrNull()?.let { image ->
                        input.staticAssetImageUrl?.let { base -> base.trimEnd('/') + "/" + image.trimStart('/') } ?: image
                    },
                    competition = competition,
                )
            }
        tournaments.groups.forEach { group ->
            val expanded = group.categoryId in tournaments.state.expandedGroups
            items += CategoryItemUiModel(id = "category-${group.categoryId}", name = group.categoryName, expanded = expanded)
            if (expanded) {
                group.tournaments.forEach { (tournamentId, name) ->
                    items += TournamentItemUiModel(id = "tournament-$tournamentId", categoryId = group.categoryId, name = name)
                }
            }
        }
        return SportCompetitionsUiState(items, isLoading = false)
    }
}
