package app.favorites

import domain.FavoriteCompetitionsApi

/** Takes a competition off the user's favourite competitions on the device. */
class RemoveCompetitionFromFavoritesUseCase(private val repository: FavoriteCompetitionsApi) {

    suspend fun removeCompetition(competitionId: String) {
        repository.removeCompetitionsById(competitionId)
    }
}
