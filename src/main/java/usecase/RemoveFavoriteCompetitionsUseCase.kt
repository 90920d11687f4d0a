package usecase

import domain.FavoriteBetGroupsApi

class RemoveFavoriteCompetitionsUseCase(
    val repository: FavoriteBetGroupsApi
) {
    suspend fun removeCompetitionIds(ids: Array<String>) {
        // The spread passes each id as its own argument; an empty array passes none.
        repository.removeBetGroupsById(*ids)
    }
}
