package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * The team details' stats page of a general sport (basketball, TEAM_DETAILS_STATS): the Los Angeles Lakers found in
 * the search, their pager's first page; its season's statistics come from the stats service's team calls.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun teamStatsShowTheLatestSeasonOfTheTeam() {
        val main = AppRun.startToMain()
        AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(main, "Los Angeles Lakers")
        AppRun.waitFor { main.window.decorView.withText("Points per game") }
        AppRun.waitFor { main.window.decorView.withText("117.4") }
        AppRun.waitFor { main.window.decorView.withText("NBA") }
        // The season filter: the earlier season's statistics replace the latest's.
        AppRun.waitFor { main.window.decorView.withText("2024/2025") }.performClick()
        AppRun.waitFor { main.window.decorView.withText("113.2") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
