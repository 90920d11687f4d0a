/*
 * Keeps a FavoriteCompetitionsApi repository as its only member and declares no operations.
 */
package usecase

import domain.FavoriteCompetitionsApi

class ClearCompetitionsUseCase(
    val repository: FavoriteCompetitionsApi
) {
}
