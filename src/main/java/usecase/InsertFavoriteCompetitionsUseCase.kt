package usecase

import model.SelectionItem
import domain.FavoriteBetGroupsApi

class InsertFavoriteCompetitionsUseCase(
    val repository: FavoriteBetGroupsApi
) {
    suspend fun insertCompetitions(selections: Array<SelectionItem>) {
        repository.removeBetGroups(*selections)
    }
}
