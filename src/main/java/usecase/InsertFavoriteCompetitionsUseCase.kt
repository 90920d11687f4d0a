package usecase

import model.SelectionItem
import domain.FavoriteBetGroupsApi

/**
 * Forwards any number of SelectionItem values to the FavoriteBetGroupsApi repository's
 * removeBetGroups in one suspending call; invoke copies its vararg into a new array and delegates
 * to insertCompetitions.
 */
class InsertFavoriteCompetitionsUseCase(
    val repository: FavoriteBetGroupsApi
) {
    /** Stores [selections] as favourites (see [insertCompetitions]). */
    suspend operator fun invoke(vararg selections: SelectionItem) {
        insertCompetitions(arrayOf(*selections))
    }

    suspend fun insertCompetitions(selections: Array<SelectionItem>) {
        // The spread hands every entry over at once, so an empty array still results in exactly
        // one repository call.
        repository.removeBetGroups(*selections)
    }
}
