package com.norrivia.sport

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The bet builder (PellaDex) of the match odds page: with its flag on (sports-offer.bet-builder-v1-enabled),
 * Liverpool - Everton (1002, one of the bet builder service's events, betbuilder.json) shows its bet builder
 * markets below its own; a tap on "Yes" (Both teams to score, 1.70) and on "Over 2.5" (Total goals, 1.90) picks
 * them, and the page shows their combined odd as the service previews it (1.70 x 1.90 = 3.23).
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun pickingBetBuilderOddsShowsTheirCombinedOdd() {
        val main = AppRun.startToMain()
        AppRun.serveLaunchDarklyFlag("sports-offer.bet-builder-v1-enabled", true)
        val root = AppRun.openLiveMatchDetails(main, MatchDetailsPageType.ODDS)
        waitFor { root.withText("Final result") }
        // The page's list (the match details pager's own list holds the page).
        val list = waitFor { root.find<RecyclerView> { it.isShown && it.adapter?.javaClass?.name == "offer.odds.ui.OddsAdapter" } }
        waitFor { list.scrolledTo("Both teams to score") }

        tap(waitFor { list.scrolledTo("Yes") })
        tap(waitFor { list.scrolledTo("Over 2.5") })
        waitFor { list.scrolledTo("Total odds 3.23") }
    }

    /** Taps the odd whose name [text] shows: its clickable row. */
    private fun tap(text: View) {
        var view: View? = text
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "no clickable odd holds ${(text as TextView).text}" }.performClick()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
