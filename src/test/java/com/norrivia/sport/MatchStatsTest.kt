package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match details' stats page: a live match of the offer (Liverpool - Everton) is opened by a tap on
 * its card in the home list; its "Stats" tab shows the statistics of the stats
 * back end's event detail (ball possession, shots...) of the whole match or of a half (the period
 * filter), folded to five rows until "Show more" is tapped, and the match's timeline (the goal
 * scorers with the score; a booked player once the timeline is unfolded).
 */
@RunWith(RobolectricTestRunner::class)
class MatchStatsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun statsPageShowsTheStatisticsAndTimelineOfTheMatch() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main)
        AppRun.waitFor { root.withText("2 - 1") }

        // The user opens the stats tab.
        AppRun.openTab(root, "Stats")

        AppRun.waitFor { root.withText("Live stats") }
        val possession = AppRun.waitFor { root.withText("Ball possession") }
        AppRun.waitFor { root.withText("58%") }
        AppRun.waitFor { root.withText("42%") }
        check((possession.parent as View).withText("58%") != null && (possession.parent as View).withText("42%") != null) {
            "the ball possession row shows both teams' shares"
        }
        val list = generateSequence(possession.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        // The section's spaces push the next statistic below the page's fold.
        AppRun.waitFor { list.scrolledTo("Shots on target") }
        list.scrollToPosition(0)

        // The period filter shows the first half's statistics, "All" the whole match's again.
        AppRun.waitFor { root.withText("1st half") }.performClick()
        AppRun.waitFor { root.withText("60%") }
        AppRun.waitFor { root.withText("All") }.performClick()
        AppRun.waitFor { root.withText("58%") }

        // Seven statistics: the last two show once the section is unfolded.
        check(list.scrolledTo("Offsides") == null) { "the folded section shows only five statistics" }
        list.scrollToPosition(0)
        AppRun.waitFor { list.scrolledTo("Show more") }.let { (it.parent as View).performClick() }
        list.scrollToPosition(0)
        AppRun.waitFor { list.scrolledTo("Offsides") }

        // The timeline, folded: the goal scorers with the score after each goal; the booked player
        // (a yellow card) shows once it is unfolded.
        AppRun.waitFor { list.scrolledTo("Match highlights") }
        val salah = AppRun.waitFor { list.scrolledTo("Mohamed Salah") }
        check((salah.parent as View).withText("1 - 0") != null) { "the goal's row shows the score" }
        val nunez = AppRun.waitFor { list.scrolledTo("Darwin Nunez") }
        check((nunez.parent as View).withText("2 - 1") != null) { "the goal's row shows the score" }
        list.scrollToPosition(0)
        check(list.scrolledTo("James Tarkowski") == null) { "the folded timeline shows no yellow card" }
        list.scrollToPosition(0)
        AppRun.waitFor { list.scrolledTo("Show more") }.let { (it.parent as View).performClick() }
        list.scrollToPosition(0)
        AppRun.waitFor { list.scrolledTo("James Tarkowski") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
