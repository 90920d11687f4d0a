package com.norrivia.sport

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.navigator.AppScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * The sport search's stats pages (AppScreenType.SEARCH_STATS): a typed query, the teams page shows the stats
 * search's matching team (the stats service's `search`) under its sport, with its season; a tap on it opens
 * the team's details (StatsScreenType.TEAM_DETAILS, a soccer team's pager).
 */
@RunWith(RobolectricTestRunner::class)
class SearchStatsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theTeamsPageShowsTheMatchingTeamAndATapOpensIt() {
        val main = AppRun.startToMain()
        AppRun.openSearch(main)
        val root = main.window.decorView
        AppRun.waitFor { root.findViewById<EditText>(R.id.searchInput) }.setText("Arsenal")
        // The pager's pages: upcoming and finished matches, then competitions, teams and players.
        AppRun.waitFor { root.findViewById<ViewPager2>(R.id.viewPager)?.takeIf { it.isShown } }.currentItem = 3
        val team = AppRun.waitFor { root.withText("Premier League 26/27") }.parent as View
        assertNotNull(team.withText("Arsenal"))
        assertNotNull(root.withText("Soccer"))
        team.performClick()
        val details = AppRun.shownFragment<TeamDetailsPagerFragment>(main)
        // The team's details show on top, over the search.
        AppRun.waitFor { AppRun.topOfScreen(main).takeIf { it === details.view }?.withText("Arsenal") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
