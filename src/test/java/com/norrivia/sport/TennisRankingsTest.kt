package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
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
 * The tennis rankings dialog (TENNIS_RANKINGS), as the player opens it for one player (Novak Djokovic): the search,
 * his details' "Stats" tab, its "See more" (the first commit's TennisTeamDetailsPresenterImpl.openTennisRankings);
 * the ATP singles table of the stats service ("tennis/tables") shows the rows around him, each with the player's
 * rank, name and points.
 */
@RunWith(RobolectricTestRunner::class)
class TennisRankingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theRankingsShowThePlayersAroundTheOneAskedFor() {
        val rankings = AppRun.openTennisRankingsOf("Novak Djokovic")

        AppRun.waitFor { rankings.withText("Novak Djokovic") }
        val list = AppRun.waitFor { AppRun.allViews(rankings).filterIsInstance<RecyclerView>().firstOrNull { it.isShown } }
        val row = list.rowWithText("Novak Djokovic").parent as android.view.View
        AppRun.waitFor { AppRun.allViews(row).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == "4830" } }
        AppRun.waitFor { AppRun.allViews(row).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == "5" } }
        // Seven rows around him: Carlos Alcaraz (2nd) shows, Jannik Sinner (1st) does not.
        AppRun.waitFor { rankings.withText("Carlos Alcaraz") }
        check(rankings.withText("Jannik Sinner") == null) { "The window starts at the 2nd player" }
    }

    @Test
    fun theLastRankedPlayerShowsAtTheBottomOfHisWindow() {
        val rankings = AppRun.openTennisRankingsOf("Ben Shelton")

        // Ben Shelton (the stand-in's search and teams/details know him) is the table's last (10th): his window is the
        // last seven rows, Taylor Fritz (4th) to him.
        AppRun.waitFor { rankings.withText("Taylor Fritz") }
        val list = AppRun.waitFor { AppRun.allViews(rankings).filterIsInstance<RecyclerView>().firstOrNull { it.isShown } }
        list.rowWithText("Ben Shelton")
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            AppRun.waitFor { Unit }
            check(list.withText("Alexander Zverev") == null) { "The window starts at the 4th player" }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
