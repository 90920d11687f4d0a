/*
 * Exposes its FavoriteCompetitionsApi repository, whose competitions flow
 * ObserveFavoriteCompetitionsUseCase reads, and declares no methods.
 */
package usecase

import domain.FavoriteCompetitionsApi

class GetFavoriteCompetitionsUseCase(
    val repository: FavoriteCompetitionsApi
) {
}
