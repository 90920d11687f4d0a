package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The general sports' stats page of a match (MATCH_DETAILS_STATS; a tennis match, Jannik Sinner - Carlos
 * Alcaraz), the "Stats" tab of its details as the player opens them from the competition's cup tree
 * (AppRun.openTennisMatch): the statistics of the stats back end's match (its general-sport detail, "event/detail")
 * show, each with the two players' values: "Service points won" 5/9 (56%) against 7/8 (88%); its other
 * information names the match's competition, which opens the competition's details.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralMatchStatsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMatchsStatisticsShow() {
        val main = AppRun.openTennisMatch("Stats")
        val root = main.window.decorView
        val list = AppRun.waitFor {
            root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 && it.adapter is stats.match.adapter.StatsAdapter }
        }
        list.rowWithText("Service points won")
        AppRun.waitFor { root.withText("5/9 (56%)") }
        AppRun.waitFor { root.withText("7/8 (88%)") }
        list.rowWithText("Break points won")
    }

    /** The match's other information names its competition (ATP Vienna); a tap on it opens the competition's details. */
    @Test
    fun theMatchsCompetitionOpensFromItsOtherInformation() {
        val main = AppRun.openTennisMatch("Stats")
        val list = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is stats.match.adapter.StatsAdapter } }
        // The page's row (the details' app bar names the competition too).
        list.rowWithText("ATP Vienna").performClick()
        val details = AppRun.shownFragment<app.dravania.DravaNiaPagerFragment>(main).requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        AppRun.waitFor { details.withText("ATP") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
