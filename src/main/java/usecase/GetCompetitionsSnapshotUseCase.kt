/*
 * Keeps a FavoriteCompetitionsApi repository as its sole member and defines no operations.
 */
package usecase

import domain.FavoriteCompetitionsApi

class GetCompetitionsSnapshotUseCase(
    val repository: FavoriteCompetitionsApi
) {
}
