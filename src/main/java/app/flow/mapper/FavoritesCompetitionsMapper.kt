package app.flow.mapper

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.menu.favorites.competitions.adapters.FavoritesCompetitionAdapter.ViewType
import competitionholder.FavoriteCompetitionUiState
import competitions2.FavoritesCompetitionsInputData
import favoritemodel.CompetitionItem
import groupheader.GroupHeaderUiState
import listdata.BaseViewModel
import usecase.HomeSport

/**
 * Builds the favourite competitions list: the competitions that the user has not removed in this
 * session, grouped by sport in the offer's sport order (sports the offer doesn't list come last,
 * under their id), each group a header and then its competitions in the order they were stored.
 */
class FavoritesCompetitionsMapper {

    fun map(input: FavoritesCompetitionsInputData): BaseViewModel {
        val removed = input.state.removedFavoriteCompetitionsIds.toSet()
        val competitions = input.favoriteCompetitionList.filterIsInstance<CompetitionItem>()
            .filter { it.competitionId !in removed }
        val sports = input.sportList.filterIsInstance<HomeSport>()
        val sportOrder = sports.withIndex().associate { (index, sport) -> sport.id to index }
        val groups = competitions.groupBy { it.betRadarSportId.toString() }
            .entries.sortedBy { sportOrder[it.key] ?: Int.MAX_VALUE }
        val items = buildList {
            groups.forEach { (sportId, sportCompetitions) ->
                val sportName = sports.firstOrNull { it.id == sportId }?.name ?: sportId
                add(CommonAdapterItem(ViewType.GROUP_HEADER, "sport_$sportId", GroupHeaderUiState(sportId, sportName)))
                sportCompetitions.forEach { competition ->
                    add(
                        CommonAdapterItem(
                            ViewType.FAVORITE_COMPETITION,
                            competition.competitionId,
                            FavoriteCompetitionUiState(
                                competitionId = competition.competitionId,
                                name = competition.competitionName,
                                sportId = sportId,
                                countryCode = competition.countryCode,
                                tournamentIds = competition.tournamentIds,
                                imageUrl = competition.countryCode?.let { "${input.staticImageUrl.trimEnd('/')}/flags/${it.lowercase()}.png" },
                            ),
                        )
                    )
                }
            }
        }
        return BaseViewModel(items)
    }
}
