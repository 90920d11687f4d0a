/*
 * Exposes the FavoriteTeamsApi repository's teams property unchanged through observeCompetitions,
 * with no mapping.
 */
package usecase

import domain.FavoriteTeamsApi

class ObserveFavoriteCompetitionsFlowUseCase(
    val repository: FavoriteTeamsApi
) {
    fun observeCompetitions() = repository.teams
}
