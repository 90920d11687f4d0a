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
 * A basketball match's lineups page (MATCH_DETAILS_NBA_LINEUPS; the NBA's live match Los Angeles Lakers - Boston
 * Celtics, offer event 1006), opened by the match's link and its details' "Lineups" tab: the stats back end's
 * lineups of the match ("event/lineups") show each team's players; the home team's on-court filter leaves out its
 * player on the bench (Gabe Vincent), while the away team's table keeps all of its players.
 */
@RunWith(RobolectricTestRunner::class)
class BasketballLineupsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theOnCourtFilterLeavesOutTheBench() {
        val root = AppRun.openMatchPage<valreto.BasketballLineupsScreenFragment>("1006", "Lineups").requireView()
        val list = AppRun.waitFor { root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        list.rowWithText("Los Angeles Lakers")
        list.rowWithText("LeBron James")
        list.rowWithText("Gabe Vincent")

        // The home team's on-court filter (the first table's).
        list.scrollToPosition(0)
        AppRun.waitFor { root.withText("ON COURT") }.performClick()

        AppRun.waitFor { if (list.adapter?.itemCount == 17) Unit else null }
        check(!list.hasRow("Gabe Vincent")) { "the bench player is left out" }
        list.rowWithText("LeBron James")
        list.rowWithText("Jayson Tatum")
        list.rowWithText("Al Horford")
    }

    /** Whether a row of this list shows [text], scrolling to each row in turn. */
    private fun RecyclerView.hasRow(text: String): Boolean =
        (0 until (adapter?.itemCount ?: 0)).any { position ->
            scrollToPosition(position)
            AppRun.waitFor { Unit }
            withText(text) != null
        }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
