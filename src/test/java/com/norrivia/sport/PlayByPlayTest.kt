package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.ixvavan.MatchState
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playerdetails.ui.PlayerDetailsPagerFragment

/**
 * A basketball match's play-by-play page (MATCH_DETAILS_PLAY_BY_PLAY; the live match Los Angeles Lakers - Boston
 * Celtics), opened through the app's navigation with its key (the match details open no basketball match): the
 * stats back end's match ("event/detail") gives its periods' events; the first quarter's show, drawn by the first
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
        val main = AppRun.startToMain()
        val list = openPlayByPlay(main)
        // The first quarter's seven events: the first five, the filter row, the last two.
        AppRun.waitFor { list.adapter?.itemCount?.takeIf { it == 8 } }
        (list.rowWithText("Showing all events").parent as android.view.View).performClick()
        AppRun.waitFor { list.adapter?.itemCount?.takeIf { it == 7 } }
        list.rowWithText("Start of 1st quarter")
    }

    private fun openPlayByPlay(main: android.app.Activity): RecyclerView {
        val args = SeldeZaArgsData(
            platformId = "sr:match:70501",
            sportId = 2,
            team1Key = "sr:competitor:3427",
            team2Key = "sr:competitor:3422",
            matchState = MatchState.MATCHSTATE_LIVE,
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY, args, false)
        return AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
    }

    @Test
    fun theQuartersEventsShowAndAPlayerOpens() {
        val main = AppRun.startToMain()
        val args = SeldeZaArgsData(
            platformId = "sr:match:70501",
            sportId = 2,
            team1Key = "sr:competitor:3427",
            team2Key = "sr:competitor:3422",
            matchState = MatchState.MATCHSTATE_LIVE,
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY, args, false)
        val root = main.window.decorView
        val list = AppRun.waitFor { root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        AppRun.waitFor { root.withText("Los Angeles Lakers - Boston Celtics") }
        list.rowWithText("LeBron James")
        AppRun.waitFor { root.withText("28 - 24") }
        list.rowWithText("Video review: out of bounds")

        AppRun.waitFor { root.withText("2nd quarter") }.performClick()
        AppRun.waitFor { root.withText("Kristaps Porzingis") }

        AppRun.waitFor { root.withText("1st quarter") }.performClick()
        list.rowWithText("LeBron James").performClick()
        val player = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
        val playerArgs = player.requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals("sr:player:607", playerArgs.playerInfo.playerId)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
