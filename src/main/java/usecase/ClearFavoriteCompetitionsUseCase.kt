/*
 * Stores a FavoriteCompetitionsApi repository as its single member, with no methods of its own.
 */
package usecase

import domain.FavoriteCompetitionsApi

class ClearFavoriteCompetitionsUseCase(
    val repository: FavoriteCompetitionsApi
) {
}
