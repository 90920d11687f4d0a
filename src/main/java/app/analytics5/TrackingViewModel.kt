/*
 * Wraps a GamesViewModel and records analytics for user actions, then passes every action on
 * unchanged. All other members are delegated to the wrapped model through Kotlin class delegation,
 * so only handleAction and handleEvent are intercepted here.
 */
package app.analytics5

import casino.screenopen.CasinoAnalytics
import games.GamesAction
import games.GamesViewModel
import games.OpenCategoryAction
import games.OpenGameAction
import games.OpenProviderAction
import games.SearchAction
import presentation.NoAction

class TrackingViewModel(
    private val analyticsLogger: CasinoAnalytics, private val viewModel: GamesViewModel
) : GamesViewModel by viewModel {

    override fun handleAction(actionData: GamesAction) {

        // Search, game, provider and category opens each make one log call, and any other action
        // is only forwarded. A title goes through toString() only when present, so a null title is
        // logged as null. The search log passes null as its first argument along with a fixed
        // label.
        when (actionData) {
            is SearchAction -> {
                analyticsLogger.logSearch(null, "Games_Search")
            }
            is OpenGameAction -> {
                analyticsLogger.logGameOpen(
                    gameId = actionData.gameId,
                    source = "Games",
                    title = actionData.title?.toString()
                )
            }
            is OpenProviderAction -> {
                analyticsLogger.logProviderOpen(
                    providerId = actionData.providerId,
                    source = "Games",
                    title = actionData.title?.toString()
                )
            }
            is OpenCategoryAction -> {
                analyticsLogger.logCategoryOpen(
                    categoryId = actionData.categoryId,
                    title = actionData.title?.toString()
                )
            }
            else -> {}
        }
        // Runs for every action, logged or not, and only after the log call has returned.
        viewModel.handleAction(actionData)
    }

    override fun handleEvent(actionData: NoAction) = viewModel.handleEvent(NoAction)
}
