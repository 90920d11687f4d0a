package com.norrivia.sport

import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * A soccer team's standings tab (SOCCER_TEAM_DETAILS_STANDINGS in the soccer team pager, the first commit's
 * RalreRelPresenter), of Arsenal found in the search: its table from the soccer stats (soccer/competition/standings/byteam)
 * through the first commit's standings table mapper, the team's row (2nd) with its neighbours only; and its cup
 * of the season (soccer/competition/cup/byteam), whose round shows its match when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class SoccerTeamStandingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theStandingsTabShowsTheTeamsRow() {
        val root = openArsenalsStandings()
        // The team's row (not the pager's title): its position, its name, its values.
        val row = AppRun.waitFor { root.find<TextView> { it.isShown && it.text.toString() == "Arsenal" && (it.parent as ViewGroup).indexOfChild(it) == 1 } }.parent as ViewGroup
        assertEquals("2", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("36", (row.getChildAt(row.childCount - 1) as TextView).text.toString())
        // Three rows around the team: the fifth is not shown.
        assertNull(root.withText("Tottenham Hotspur"))
    }

    @Test
    fun theStandingsTabShowsTheTeamsCupRounds() {
        val root = openArsenalsStandings()
        // The season's cup (soccer/competition/cup/byteam) under its table: its rounds, their matches hidden until tapped.
        AppRun.waitFor { root.withText("FA Cup") }
        val round = AppRun.waitFor { root.withText("Third round") }
        assertNull(root.withText("Arsenal 2:1 Everton"))
        round.performClick()
        AppRun.waitFor { root.withText("Arsenal 2:1 Everton") }
    }

    private fun openArsenalsStandings(): android.view.View {
        val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Arsenal").requireView()
        AppRun.openTab(root, "Standings")
        return root
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
