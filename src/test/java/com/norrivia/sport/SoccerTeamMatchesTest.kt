package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.common.form.MatchFormView
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * A soccer team's matches tab (SOCCER_TEAM_DETAILS_MATCHES in the soccer team pager), of Arsenal found in the search: the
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
        val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Arsenal").requireView()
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
