package refresh

import app.casino.games.GamesListViewModel
import com.norrivia.casino.feature.games.model.GamesState
import io.reactivex.rxjava3.functions.Predicate
import screen.ErrorState

/**
 * Whether a refresh reloads the screen, by [mode]:
 * - 3 (owner: the games list view model): when the list shows an error, or the kept state (category,
 *   games link) is not the one the view model was built with.
 */
class RefreshFilter(private val mode: Int, private val owner: Any) : Predicate<GamesState> {
    override fun test(state: GamesState): Boolean = when (mode) {
        3 -> {
            val viewModel = owner as GamesListViewModel
            viewModel.screenState.value is ErrorState ||
                state.deepLink != viewModel.pendingDeepLink ||
                state.category != viewModel.selectedCategory
        }
        else -> throw IllegalArgumentException("Unknown refresh filter $mode")
    }
}
