/*
 * Passes any number of string ids to the FavoriteBetGroupsApi repository's removeBetGroupsById in
 * one suspending call; invoke copies its vararg into an array and delegates to
 * removeCompetitionIds.
 */
package usecase

import domain.FavoriteBetGroupsApi

class RemoveFavoriteCompetitionsUseCase(
    val repository: FavoriteBetGroupsApi
) {
    /** Removes the favourites with [ids] (see [removeCompetitionIds]). */
    suspend operator fun invoke(vararg ids: String) {
        removeCompetitionIds(arrayOf(*ids))
    }

    suspend fun removeCompetitionIds(ids: Array<String>) {
        repository.removeBetGroupsById(*ids)
    }
}
