package app.matchdetails

import app.match.pages.MatchDetailsPagerState
import app.matchdetails.scoreboard.ScoreboardUiState
import app.matchdetails.toolbar.ToolbarUiState
import com.google.android.material.appbar.AppBarLayout
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/** The match details screen, as its presenter drives it. */
interface MatchDetailsScreenContract {

    /** The screen's toolbar, while its view exists. */
    val toolbar: Toolbar?

    fun navigateTo(screenType: NavigationKey, dataType: Any?)

    fun showLoading(isLoading: Boolean)

    fun showPages(pagerState: MatchDetailsPagerState)

    fun showScoreboard(scoreboard: ScoreboardUiState)

    fun hideScoreboard()

    fun showToolbar(toolbar: ToolbarUiState)

    /** Selects the page of [pageType], when the pager has it. */
    fun openPage(pageType: MatchDetailsPageType)

    /** The app bar that holds the toolbar and the scoreboard. */
    interface Toolbar {
        val appBarLayout: AppBarLayout?
    }
}
