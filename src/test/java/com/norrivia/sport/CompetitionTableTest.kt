package com.norrivia.sport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.competition.table.CompetitionTableFragment
import com.norrivia.sport.AppRun.rowWithText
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
        val table = openTheTable()
        AppRun.waitFor { table.withText("Group Red") }
        AppRun.waitFor { table.withText("Points") }
        // His row (the first commit's competitor row) shows his rank, then his values up to his points.
        val row = sinnersRow(table) { it.last() == "6" }
        assertTrue("row $row", row.first() == "1" && row[1] == "Jannik Sinner")
        list(table).rowWithText("Carlos Alcaraz")
    }

    @Test
    fun aTapOnAFilterSwitchesTheTable() {
        val table = openTheTable()
        sinnersRow(table) { it.last() == "6" }
        // The table counted over home matches: Sinner is second, with 2 points.
        list(table).rowWithText("HOME").performClick()
        val row = sinnersRow(table) { it.last() == "2" }
        assertTrue("row $row", row.first() == "2")
        assertTrue(list(table).rowWithText("HOME").isSelected)
    }

    /** The competition details of ATP Vienna on their Table tab: the table page's view. */
    private fun openTheTable(): View {
        val pager = AppRun.openCompetitionDetailsFromTheCupTree()
        val details = pager.requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        val tab = AppRun.waitFor { details.withText("Table") }
        (tab.parent as View).performClick()
        return AppRun.waitFor {
            pager.childFragmentManager.fragments.filterIsInstance<CompetitionTableFragment>().firstOrNull { it.view != null }?.view
        }
    }

    /** The table page's list. */
    private fun list(table: View): RecyclerView = AppRun.allViews(table).filterIsInstance<com.norrivia.core.view.filter.PullFilterRecyclerView>().first()

    /** The texts of Jannik Sinner's row, once [shows] holds for them. */
    private fun sinnersRow(table: View, shows: (List<String>) -> Boolean): List<String> {
        var seen: List<String>? = null
        return try {
            AppRun.waitFor { rowTexts(list(table).rowWithText("Jannik Sinner")).also { seen = it }.takeIf(shows) }
        } catch (e: IllegalStateException) {
            throw AssertionError("Jannik Sinner's row is $seen", e)
        }
    }

    /** The texts shown in the list row of [view], in order. */
    private fun rowTexts(view: View): List<String> {
        var row = view
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(row)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
