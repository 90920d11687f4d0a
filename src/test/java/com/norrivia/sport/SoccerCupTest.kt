package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A soccer cup's page (COMPETITION_DETAILS_CUP, evlerio.EvleRioFragment): the competition details of the stats
 * back end's FA Cup (br:competition:19, whose season is a cup; opened by its link) show a "Cup" tab, whose page
 * shows the cup's current round (the semi-finals, among its rounds) with its ties through the first commit's
 * holders: Arsenal - Liverpool.
 * A tie of three matches (Manchester City - Aston Villa and its two replays) is dated from its first to its last match.
 */
@RunWith(RobolectricTestRunner::class)
class SoccerCupTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun cupPageShowsTheRoundAndItsTies() {
        val root = openTheCupPage()

        AppRun.waitFor { root.withText("Semi-finals") }
        AppRun.waitFor { root.withText("Quarter-finals") }
        AppRun.waitFor { root.withText("Arsenal") }
        AppRun.waitFor { root.withText("Liverpool") }
        AppRun.waitFor { root.withText("19 Apr 2027 ... 06 May 2027") }
    }

    /**
     * A tie's previous-round button shows the round before with only the two ties that fed it (Arsenal - Chelsea,
     * Everton - Liverpool, not Manchester City - Tottenham Hotspur); "Show full round" shows the whole round again.
     */
    @Test
    fun previousRoundShowsTheTiesThatFedTheTie() {
        val root = openTheCupPage()
        AppRun.waitFor { root.withText("Arsenal") }
        AppRun.waitFor { root.findViewById<View>(com.norrivia.sport.R.id.upper_block_previous_round_btn)?.takeIf { it.isShown } }.performClick()

        AppRun.waitFor { root.withText("Chelsea") }
        AppRun.waitFor { root.withText("Everton") }
        assert(root.withText("Tottenham Hotspur") == null) { "The round shows the ties that did not feed the tie" }
        // The round's list (its rows below the screen's height are laid out as it scrolls).
        val list = AppRun.waitFor { root.find<RecyclerView> { it.isShown && it.adapter is EvleRioAdapter } }
        AppRun.waitFor { list.scrolledTo("Show full round") }.performClick()
        list.scrollToPosition(0)
        AppRun.waitFor { list.scrolledTo("Tottenham Hotspur") }
    }

    /** The competition details of the stand-in's FA Cup (opened by their link), on their "Cup" tab; gives the window's root. */
    private fun openTheCupPage(): View =
        AppRun.openCompetitionTab("norrivia://competition/sr:tournament:19", "Cup").requireActivity().window.decorView

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
