package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import android.view.View
import android.widget.TextView
import app.matchdetails.MatchDetailsFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The Live tab: the live offer of the back end (events.json: one live football match, Liverpool -
 * Everton of the Premier League) shows in the Live tab with its teams, and its odds follow the offer's
 * events stream.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    /**
     * From the start, a tap on the Live tab shows the live football match with its teams: each
     * team's name in its own text view of the event card (not a line of the row's model).
     */
    @Test
    fun theLiveTabShowsTheLiveEventsOfASportWithTheirTeams() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.LIVE)
        AppRun.waitFor { main.window.decorView.withText("Liverpool") }
        AppRun.waitFor { main.window.decorView.withText("Everton") }
    }

    /**
     * The offer's live updates: the Live tab shows Liverpool - Everton's odd "1" at 1.45; the back end
     * changes it (odds.json) to 1.75, its events stream (subscription/v2/{lang}/events/all, which the
     * offer sync started at the app's first foreground follows) pushes the event again, and the card
     * shows 1.75 in place of 1.45 (in the number format of the app's country: "1.75" or "1,75").
     */
    @Test
    fun aChangedOddReachesTheLiveTabThroughTheOfferStream() {
        val main = AppRun.startToMain()
        val root = main.window.decorView
        AppRun.openMainTab(main, MainBottomNavigationItem.LIVE)
        AppRun.changedOddOneShows { value -> root.find<TextView> { it.isShown && Regex("1\\s+$value").matches(it.text) } }
    }

    /**
     * A tap on the live match's odd "1" (Liverpool - Everton, 1.45) puts the pick on the betslip, whose preview shows;
     * a tap on the match opens its match details (offer event 1002, BetRadar 50002).
     */
    @Test
    fun aLiveMatchsOddGoesOnTheBetslipAndATapOnItOpensItsMatchDetails() {
        val main = AppRun.startToMain()
        val root = main.window.decorView
        AppRun.openMainTab(main, MainBottomNavigationItem.LIVE)
        val oddOne = { AppRun.waitFor { root.find<TextView> { it.isShown && Regex("1\\s+1[.,]45").matches(it.text) } } }
        oddOne().performClick()
        AppRun.waitFor { main.jalveDorState?.takeIf { it.jalveDor.itemCount == 1 } }
        AppRun.waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }

        (oddOne().parent.parent as View).performClick()
        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(1002L, args.matchInfo.axilisMatchId)
        assertEquals(50002L, args.matchInfo.betRadarMatchId)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
