/*
 * Removes by id by handing competitionId directly to the FavoriteTeamsApi repository's
 * removeTeamsById, suspending until done.
 */
package usecase

import domain.FavoriteTeamsApi

class RemoveFavoriteCompetitionByIdUseCase(
    val repository: FavoriteTeamsApi
) {
    suspend fun removeCompetitionById(competitionId: String) {
        repository.removeTeamsById(competitionId)
    }
}
