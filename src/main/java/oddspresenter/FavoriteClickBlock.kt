package oddspresenter

import app.match.odds.MatchOddsPresenter
import app.match.odds.favouriteMarketClickAction
import betgroup.BetGroupHeaderUiState
import kotlinx.coroutines.CoroutineScope

/**
 * The work of a bet group header's favourite click, run by rxCompletable: logs the toggle and
 * adds the group (with its linked groups) to the favourite markets, or removes them when [uiState]
 * is a favourite already (MatchOddsPresenter.favouriteMarketClickAction). [continuation] is unused
 * (always null from the callers).
 */
class FavoriteClickBlock(
    private val presenter: MatchOddsPresenter,
    private val uiState: BetGroupHeaderUiState,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.favouriteMarketClickAction(uiState)
    }
}
