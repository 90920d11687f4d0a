package com.norrivia.sport

import android.view.View
import android.widget.TextView
import app.competitions.tables.TeamCompetitionsFragment
import com.norrivia.sport.AppRun.shownTextContaining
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
 * A team's standings page of a general sport (basketball, TEAM_DETAILS_STANDINGS): the Los Angeles Lakers found in
 * the search, their pager's Standings tab; the competitions that the team plays in come from the stats service's
 * team calls (teams/tables), each table showing the team's row with its position, the names of its columns (the
 * back end's header texts, whose arguments only tell the column) and each team's name on one line.
 */
@RunWith(RobolectricTestRunner::class)
class TeamStandingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun standingsShowTheTeamsPositionInItsCompetition() {
        val pager = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Los Angeles Lakers")
        AppRun.openTab(pager.requireView(), "Standings")
        val page = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<TeamCompetitionsFragment>().firstOrNull { it.view != null } }.requireView()
        AppRun.waitFor { page.withText("Western Conference") }
        val teamName = AppRun.waitFor { page.withText("Los Angeles Lakers") }
        // The team's row: its position comes first.
        val row = teamName.parent as android.view.ViewGroup
        assertEquals("2", (row.getChildAt(0) as TextView).text.toString())
        listOf("#", "Team", "Played", "Won", "Lost").forEach { label -> AppRun.waitFor<View> { page.withText(label) } }
        assertNull(page.shownTextContaining("table_headers"))
        listOf("Oklahoma City Thunder", "Los Angeles Lakers", "Denver Nuggets").forEach { team ->
            assertEquals(team, 1, (AppRun.waitFor { page.withText(team) } as TextView).lineCount)
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
