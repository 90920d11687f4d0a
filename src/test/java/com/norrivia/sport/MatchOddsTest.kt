package com.norrivia.sport

import android.widget.TextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match odds page of match details (MATCH_DETAILS_ODDS): from the start, the player taps the home list's card of
 * Liverpool - Everton (offer event 1002) and the details' "Odds" tab, which shows the event's market
 * ("Final result") with its odds from the offer back end (1,45 and 4,20 in the country's odds format).
 */
@RunWith(RobolectricTestRunner::class)
class MatchOddsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun oddsPageShowsTheMarketsAndOddsOfTheMatch() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main, "Odds")
        AppRun.waitFor { root.withText("Liverpool") }
        AppRun.waitFor { root.withText("Final result") }
        AppRun.waitFor { root.withText("1,45") }
        AppRun.waitFor { root.withText("4,20") }
    }

    /**
     * The odds page follows the offer's events stream: when the stand-in changes Liverpool - Everton's
     * odd "1" from 1.45 to 1.75 (odds.json), the offer sync saves the pushed event into the offer's
     * local events, which the page's event (StartEventRepository) reads, and the page shows 1.75.
     */
    @Test
    fun aChangedOddReachesTheOddsPageThroughTheOfferStream() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main, "Odds")
        AppRun.changedOddOneShows { value -> root.find<TextView> { it.isShown && Regex(value).matches(it.text) } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
