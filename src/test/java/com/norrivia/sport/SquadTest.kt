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
 * The team squad (stats, SOCCER_TEAM_DETAILS_SQUAD): Arsenal's Squad tab, the team found in the search; its players come
 * from the soccer stats API. A basketball team's (TEAM_DETAILS_SQUAD, the Los Angeles Lakers') come from teams/squad.
 */
@RunWith(RobolectricTestRunner::class)
class SquadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun soccerSquadShowsThePlayersOfTheTeam() {
        val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Arsenal").requireView()
        AppRun.openTab(root, "Squad")
        AppRun.waitFor { root.withText("Bukayo Saka") }
    }

    @Test
    fun basketballSquadShowsThePlayersOfTheTeam() {
        val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Los Angeles Lakers").requireView()
        AppRun.openTab(root, "Squad")
        AppRun.waitFor { root.withText("LeBron James") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
