/*
 * Toggles a competition favourite. When it is already a favourite, the competition is removed by
 * id. Otherwise a CompetitionItem built from the details is saved.
 */
package app.dravania

import com.ixvavan.DravaNia
import favorites.sync.CompetitionFavoritesRepository
import favorites.model.CompetitionItem
import app.offer.odds.OfferUiUtils

class LoadBettingRoomDataAction(private val favorite: Boolean, private val presenter: DravaNiaPresenter, private val details: DravaNia) {
 suspend operator fun invoke() {
  val competitionId = details.competition?.let { OfferUiUtils.getCompetitionId(it) } ?: ""
  // The saved name joins the category and competition names with " - ". A missing category gives
  // sportId 0, and mappings with a null axilis are dropped.
  if (favorite) {
   presenter.removeFavoriteUseCase.removeCompetition(competitionId)
  } else {
   (presenter.clearFavoriteUseCase.repository as CompetitionFavoritesRepository).saveCompetition(
    CompetitionItem(competitionId = competitionId, competitionName = "${details.category?.name} - ${details.competition?.name}", competitionType = details.category?.sportId ?: 0, countryCode = details.category?.countryCode,
                    tournamentsMappings = details.tournamentsMappings.mapNotNull { it.axilis }))
  }
 }
}
