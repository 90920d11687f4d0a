/*
 * Turns a clicked list item into a search event and dispatches it to the presenter returned by
 * owner.createPresenter(). The constructor's kind decides both how the untyped item is cast and
 * which event is built. A handler must therefore only receive items of the type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.search

import com.norrivia.casino.feature.games.model.GameViewModel
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import ui.bingo.BingoGameUiModel

class GameClickHandler(
    val owner: SearchFragment,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * Kinds 0 and 1 always dispatch, and kind 1 passes launchArgsData. Any other kind reads
     * launchArgs instead and dispatches a play click only when it is non-null; otherwise nothing
     * is sent.
     */
    private fun handleGameClick(gameModel: GameViewModel) = when (kind) {
        0 -> owner.createPresenter().dispatch(
            GameSelect(gameModel.gameId, gameModel.gameName, gameModel.categoryName)
        )
        1 -> owner.createPresenter().dispatch(
            GamePlayClick(
                gameModel.gameName,
                gameModel.categoryName,
                gameModel.imageSrc,
                gameModel.launchArgsData,
                gameModel.hasDemo
            )
        )
        else -> {
            gameModel.launchArgs?.let {
                owner.createPresenter().dispatch(
                    GamePlayClick(
                        gameModel.gameName,
                        gameModel.categoryName,
                        gameModel.imageSrc,
                        it,
                        gameModel.hasDemo
                    )
                )
            }
        }
    }

    override fun invoke(data: Any) {
        when (kind) {
            0, 1, 2 -> handleGameClick(data as GameViewModel)
            3 -> {
                (data as BingoGameUiModel).apply {
                    owner.createPresenter().dispatch(
                        BingoGameClick(launchArgsData, gameName, externalGameId)
                    )
                }
            }
            // Kind 4 expects the raw search term as a String. Any kind outside 0 to 4 expects
            // SeeAllArgsData.
            4 -> owner.createPresenter().dispatch(SearchHistoryItemClick(data as String))
            else -> owner.createPresenter().dispatch(SeeAllHeaderClick(data as SeeAllArgsData))
        }
    }
}
