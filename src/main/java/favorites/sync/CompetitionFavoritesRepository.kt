package favorites.sync

import domain.FavoriteCompetitionsApi
import favoritemodel.CompetitionItem
import favorites.FavoriteCompetitionsStore
import kotlinx.coroutines.flow.Flow

/**
 * The user's favourite competitions as the competition screens follow them: the current list and
 * each change ([favoritesFlow]), kept by [store] on the device; [saveCompetition] follows one more.
 * It is the favourites' repository of the competition details' use cases too (usecase.
 * RemoveFavoriteCompetitionUseCase, ClearFavoriteCompetitionsUseCase: [FavoriteCompetitionsApi],
 * the store's calls).
 */
class CompetitionFavoritesRepository(private val store: FavoriteCompetitionsStore) : FavoriteCompetitionsApi by store {

    val favoritesFlow: Flow<List<CompetitionItem>>
        get() = store.competitions

    /** Adds [item] to the favourites (once; a competition already followed stays where it is). */
    fun saveCompetition(item: CompetitionItem) {
        store.add(FavoriteCompetitionsStore.Entry(item.competitionId, item.betRadarSportId, item.competitionName))
    }
}
