/*
 * Consumes results of the view model's subscriptions, with kind choosing how the value is cast and
 * applied. Kind 0 opens the survey dialog for a survey id, 1 posts a state built from the mapped
 * view model, and 2 and 3 update the screen with app-bar or list UI state. Any other kind handles
 * a refresh result. Each branch casts its value, so pairing a kind with the wrong stream throws
 * there.
 */
package app.casino.games

import com.norrivia.casino.feature.games.model.GamesState
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import mapping.ScreenViewModel
import screen.NavigateToScreen
import uistate.ScreenStates

class ScreenEventHandler(val kind: Int, val owner: GamesListViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val surveyId = value as String
                owner.navigate(
                    NavigateToScreen(
                        SurveyDialogScreenType.SURVEY,
                        SurveyPagerArgsData(surveyId)
                    )
                )
            }

            1 -> {
                val viewModel = value as ScreenViewModel
                owner.postState(ScreenStates.fromViewModel(viewModel))
            }

            2 -> {
                val screenState = value as GamesAppBarState
                owner.updateScreen(screenState)
            }

            3 -> {
                val screenState = value as GamesListUiState
                owner.updateScreen(screenState)
            }

            else -> {
                val state = value as GamesState
                // The selectedCategory stored here decides which jackpot pots GamesStateMapper
                // relaunches countdowns for, on later emissions.
                owner.pendingDeepLink = state.deepLink
                owner.selectedCategory = state.category
                owner.navigate(GamesListNavigation.RELOAD)
            }
        }
    }

}
