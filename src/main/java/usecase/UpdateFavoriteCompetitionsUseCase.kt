/*
 * Holds a FavoriteBetGroupsApi repository as its only member and declares no methods.
 */
package usecase

import domain.FavoriteBetGroupsApi

class UpdateFavoriteCompetitionsUseCase(
    val repository: FavoriteBetGroupsApi
) {
}
