/*
 * Suspend function object that flips a bet group header's favorite state. A header already marked
 * favorite has its id removed through the presenter's remove use case. Any other header is
 * inserted as a SelectionItem through the add use case.
 */
package news.details

import betgroup.BetGroupHeaderUiState
import model.SelectionItem
import kotlinx.coroutines.CoroutineScope

class FavoriteToggleLambda(
    val block: BetGroupHeaderUiState,
    val presenter: NewsDetailsPresenter,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (block.isFavorite) {
            presenter.removeBetGroupsFromFavoritesUseCase.removeCompetitionIds(
                listOf(block.id).toTypedArray(),
            )
        } else {
            presenter.addBetGroupsToFavoritesUseCase.insertCompetitions(
                listOf(SelectionItem(block.id)).toTypedArray(),
            )
        }
    }
}
