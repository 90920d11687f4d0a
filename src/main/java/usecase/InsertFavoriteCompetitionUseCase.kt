/*
 * Passes one TeamSelectionItem straight to the FavoriteTeamsApi repository's removeTeams and
 * suspends until that call returns.
 */
package usecase

import model.TeamSelectionItem
import domain.FavoriteTeamsApi

class InsertFavoriteCompetitionUseCase(
    val repository: FavoriteTeamsApi
) {
    suspend fun insertCompetition(selection: TeamSelectionItem) {
        repository.removeTeams(selection)
    }
}
