package com.norrivia.sport

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import h2h.H2hViewImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A tennis match's head-to-head page (TENNIS_MATCH_DETAILS_H2H, the first commit's h2h.HeadToHeadPresenter): the
 * details of the stats back end's match sr:match:60001 (Jannik Sinner - Carlos Alcaraz, ATP Vienna) are opened from the
 * competition's cup tree (AppRun.openTennisMatch), and their "H2H" tab shows the two players of the stats back end's head-to-head
 * ("events/headtohead") and their past meeting in Beijing (Alcaraz - Sinner, 2 - 1 in sets) in its match row.
 */
@RunWith(RobolectricTestRunner::class)
class TennisHeadToHeadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theH2hTabShowsThePlayersAndTheirPastMeeting() {
        // The user opens the match's head-to-head tab.
        val main = AppRun.openTennisMatch("H2H")
        val page = AppRun.waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<H2hViewImpl>().firstOrNull { it.view?.isShown == true }
        }
        val list = AppRun.waitFor { page.view?.find<RecyclerView> { (it.adapter?.itemCount ?: 0) > 0 } }

        // The two players over the page.
        val players = list.rowWithText("Jannik Sinner").parent as View
        assertNotNull(players.withText("Carlos Alcaraz"))

        // Their past meeting in Beijing, the first match row (the first commit's ui.match.H2hTennisMatchViewHolder):
        // Alcaraz over Sinner, his two sets to one in the final score column, and each set's games beside it.
        val home = AppRun.waitFor {
            list.find<TextView> { it.isShown && it.id == R.id.h2h_tennis_match_player1_name } ?: run { list.scrollBy(0, 300); null }
        }
        val meeting = list.findContainingItemView(home)!!
        assertEquals("H2hTennisMatchViewHolder", list.getChildViewHolder(meeting).javaClass.simpleName)
        assertEquals("Carlos Alcaraz", home.text.toString())
        assertEquals("Jannik Sinner", meeting.findViewById<TextView>(R.id.h2h_tennis_match_player2_name).text.toString())
        assertEquals("ATP Beijing", meeting.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals("2", meeting.findViewById<TextView>(R.id.h2h_tennis_match_player1_final_score).text.toString())
        assertEquals("1", meeting.findViewById<TextView>(R.id.h2h_tennis_match_player2_final_score).text.toString())
        val sets = meeting.findViewById<LinearLayout>(R.id.h2h_tennis_match_vertical_score_section)
        assertEquals(
            listOf("6:7", "6:4", "7:6"),
            (0 until sets.childCount).map { set ->
                sets.getChildAt(set).let { "${it.findViewById<TextView>(R.id.h2h_tennis_score_top).text}:${it.findViewById<TextView>(R.id.h2h_tennis_score_bottom).text}" }
            },
        )
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
