package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playerdetails.ui.PlayerDetailsPagerFragment
import seldeza.PlayByPlayFragment

/**
 * A basketball match's play-by-play page (MATCH_DETAILS_PLAY_BY_PLAY; the NBA's live match Los Angeles Lakers - Boston
 * Celtics, offer event 1006), opened by the match's link and its details' "Play by play" tab: the stats back end's
 * match ("event/detail") gives its periods' events; the first quarter's show, drawn by the first
 * commit's row holders: LeBron James's three-pointer (a home basket row); the second quarter's tab shows its own;
 * a tap on a player's name there opens his details. The first commit's SeldeZaMapper folds a period: its first five
 * events, the events filter row, then the rest; a tap on the filter row unfolds it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayByPlayTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theEventsFilterRowUnfoldsTheQuarter() {
        val list = playByPlayList(AppRun.openMatchPage<PlayByPlayFragment>("1006", "Play by play"))
        // The first quarter's seven events: the first five, the filter row, the last two.
        AppRun.waitFor { list.adapter?.itemCount?.takeIf { it == 8 } }
        (list.rowWithText("Showing all events").parent as android.view.View).performClick()
        AppRun.waitFor { list.adapter?.itemCount?.takeIf { it == 7 } }
        list.rowWithText("Start of 1st quarter")
    }

    private fun playByPlayList(page: PlayByPlayFragment): RecyclerView =
        AppRun.waitFor { page.requireView().find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }

    @Test
    fun theQuartersEventsShowAndAPlayerOpens() {
        val page = AppRun.openMatchPage<PlayByPlayFragment>("1006", "Play by play")
        val root = page.requireView()
        val list = playByPlayList(page)
        AppRun.waitFor { root.withText("Los Angeles Lakers - Boston Celtics") }
        list.rowWithText("LeBron James")
        AppRun.waitFor { root.withText("28 - 24") }
        list.rowWithText("Video review: out of bounds")

        AppRun.waitFor { root.withText("2nd quarter") }.performClick()
        AppRun.waitFor { root.withText("Kristaps Porzingis") }

        AppRun.waitFor { root.withText("1st quarter") }.performClick()
        list.rowWithText("LeBron James").performClick()
        val player = AppRun.shownFragment<PlayerDetailsPagerFragment>(page.requireActivity())
        val playerArgs = player.requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals("sr:player:607", playerArgs.playerInfo.playerId)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
