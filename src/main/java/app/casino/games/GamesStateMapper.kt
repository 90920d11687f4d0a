/*
 * Runs the mapping steps of the view model's Rx pipelines, chosen by kind. Kind 0 turns a
 * GamesListInput into the screen view model and relaunches pot countdowns; any other kind turns a
 * categories-data and games-state pair into a GamesListUiState. Both run on the background
 * scheduler set by the pipelines' observeOn, and they read owner fields such as mapper, argsData,
 * selectedCategory and pendingJobs. Inputs are untyped and cast, so giving a kind the wrong value
 * type throws inside the stream.
 */
package app.casino.games

import androidx.lifecycle.viewModelScope
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import com.norrivia.casino.feature.games.model.GamesState
import gamesdata.GamesCategoriesData
import gamesinput.GamesListInput
import gamesinput.GamesListMapperInput
import gamesui.GamesScreenInput
import gamesui.GamesUiInput
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesStateMapper(val kind: Int, val owner: GamesListViewModel) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> {
                val input = value as GamesListInput
                val data = input.data
                val user = data.user
                // The category id comes from the screen args rather than from selectedCategory.
                // The live countdown map is passed in so pot timers appear in the view data.
                val viewData = owner.mapper.mapToViewModel(
                    GamesListMapperInput(
                        data.categories,
                        data.games,
                        input.state,
                        owner.argsData.categoryId,
                        data.config,
                        user,
                        !user.isLoggedIn,
                        user.userId,
                        data.jackpots,
                        input.potsDrop
                    )
                )
                // Restart the drop countdown of every running pot in the selected category.
                for (category in input.data.jackpots.categories) {
                    val categoryId = category.apiCategory?.id()
                    // A category matches when its api id equals the selected category's id. If
                    // both sides are null they also match.
                    if (categoryId == owner.selectedCategory?.id()) {
                        for (pot in category.pots) {
                            val potState = pot.state
                            // Only HEATING and ACTIVE pots get a countdown. Pots in other states
                            // keep any job already running for their id.
                            if (potState != JackpotPotState.HEATING && potState != JackpotPotState.ACTIVE) {
                                continue
                            }
                            val potId = pot.id ?: ""
                            val pendingJobs = owner.pendingJobs
                            // Cancel before replacing so each id keeps a single job. Because this
                            // mapper runs on every tick, a running pot's job is relaunched about
                            // once a second.
                            pendingJobs[potId]?.cancel(null)
                            // Launched in viewModelScope on Dispatchers.Default, so every job is
                            // cancelled when the view model is cleared.
                            pendingJobs[potId] = owner.viewModelScope.launch(
                                Dispatchers.Default,
                                block = PotsDropCountdownJob(
                                    owner = owner,
                                    countdown = pot.dropTime,
                                    potKey = potId
                                )
                            )
                        }
                    }
                }
                viewData
            }

            else -> {
                // The pair comes from Observables.combineLatest: first the distinct categories
                // data, then the shared games state.
                val pair = value as Pair<*, *>
                val categoriesData = pair.first as GamesCategoriesData
                val state = pair.second as GamesState
                val uiStateMapper = owner.uiStateMapper
                val categories = categoriesData.categories
                val categoryId = owner.argsData.categoryId
                val user = categoriesData.user
                val isLoggedOut = !user.isLoggedIn
                val games = categoriesData.games
                val config = categoriesData.config
                val userId = user.userId
                val uiInput = GamesUiInput(
                    games,
                    config.baseUrl,
                    config.currency,
                    config.jackpotsEnabled,
                    state.gameViewModel,
                    isLoggedOut,
                    userId,
                    categories
                )
                // Items are mapped first because the screen mapper takes the finished items,
                // together with the state and the category id from the args.
                val items = uiStateMapper.itemsMapper.map(uiInput).items
                val screenInput = GamesScreenInput(state, categoryId, items)
                GamesListUiState(uiStateMapper.screenMapper.map(screenInput))
            }
        }
    }

}
