/*
 * Holds a GetFavoriteCompetitionsUseCase as its only member and declares no methods.
 */
package usecase

class FavoriteCompetitionsInteractor(
    val getFavoriteCompetitionsUseCase: GetFavoriteCompetitionsUseCase
) {

}
