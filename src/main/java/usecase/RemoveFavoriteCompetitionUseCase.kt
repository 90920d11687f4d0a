/*
 * Hands one competition id directly to the FavoriteCompetitionsApi repository's
 * removeCompetitionsById and suspends until it returns.
 */
package usecase

import domain.FavoriteCompetitionsApi

class RemoveFavoriteCompetitionUseCase(
    val repository: FavoriteCompetitionsApi
) {
    suspend fun removeCompetition(competitionId: String) {
        repository.removeCompetitionsById(competitionId)
    }
}
