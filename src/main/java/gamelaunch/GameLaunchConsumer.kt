package gamelaunch

import app.seeall2.SeeAllPresenter
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import io.reactivex.rxjava3.functions.Consumer

/**
 * The part of a game launch that needs the lobby config, by [index]: 3 ([owner]: the see-all
 * presenter) keeps the picked game ([state]) in the screen's state and logs the launch (a
 * real-money game when [isRealMoney], else its demo).
 */
class GameLaunchConsumer(
    private val isRealMoney: Boolean,
    private val owner: Any,
    private val state: SelectedGameUiState,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(config: Any) {
        when (index) {
            3 -> {
                val presenter = owner as SeeAllPresenter
                presenter.stateHolder.update { it.copy(selectedGameUiState = state) }
                presenter.analyticsEventLogger.onGameLaunched(state.categoryTitle?.toString(), state.name, !isRealMoney)
            }
            else -> throw IllegalArgumentException("No game launch of index $index")
        }
    }
}
