package com.norrivia.sport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.competition.table.CompetitionTableFragment
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's table (COMPETITION_DETAILS_TABLE, app.competition.table.CompetitionTableFragment): the
 * competition details of ATP Vienna (opened from a tennis match's cup tree, as CompetitionDetailsTest opens
 * them) show the season's table on their "Table" tab, the stats back end's standings (its competition/table
 * call): the table's group and each player's row with his points (Jannik Sinner, 6 points).
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionTableTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theTableTabShowsTheSeasonsStandings() {
        val pager = AppRun.openCompetitionDetailsFromTheCupTree()
        val details = pager.requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        val tab = AppRun.waitFor { details.withText("Table") }
        (tab.parent as View).performClick()

        val table = AppRun.waitFor {
            pager.childFragmentManager.fragments.filterIsInstance<CompetitionTableFragment>().firstOrNull { it.view != null }?.view
        }
        AppRun.waitFor { table.withText("Group Red") }
        AppRun.waitFor { table.withText("Points") }
        val name = AppRun.waitFor { table.withText("Jannik Sinner") }
        // His row shows his points.
        val row = name.parent as ViewGroup
        val cells = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        assertTrue("row $cells", cells.first() == "1" && cells.last { it.isNotEmpty() } == "6")
        AppRun.waitFor { table.withText("Carlos Alcaraz") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
