package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.common.form.MatchFormView
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * A soccer team's matches tab (SOCCER_TEAM_DETAILS_MATCHES in the soccer team pager), opened for Arsenal: the
 * team's events from the soccer stats (soccer/events/byteam) as the velrabex rows, its future match and its played
 * ones with the team's result (the draw at Liverpool).
 */
@RunWith(RobolectricTestRunner::class)
class SoccerTeamMatchesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMatchesTabShowsThePlayedAndComingMatches() {
        val main = AppRun.startToMain()
        val args = TeamDetailsArgsData(TeamDetailsArgsData.TeamInfo(teamId = "sr:competitor:42", sportId = 1))
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.TEAM_DETAILS, args, false)
        val root = AppRun.shownFragment<TeamDetailsPagerFragment>(main).requireView()
        AppRun.openTab(root, "Matches")
        val liverpool = AppRun.waitFor { root.withText("Liverpool") }
        // The played match's row: its event card and the team's result, a draw.
        val row = liverpool.parent.parent.parent as android.view.View
        AppRun.waitFor { row.find<MatchFormView> { it.text.toString() == "D" } }
        AppRun.waitFor { root.withText("Premier League") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
