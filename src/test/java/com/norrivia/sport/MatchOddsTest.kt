package com.norrivia.sport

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
 * The match odds page of match details (MATCH_DETAILS_ODDS): from the start, the match details of
 * Liverpool - Everton (offer event 1002) open on their odds page, which shows the event's market
 * ("Final result") with its odds from the offer back end (1.45, 4.20).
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
        val root = AppRun.openLiveMatchDetails(main, MatchDetailsPageType.ODDS)
        AppRun.waitFor { root.withText("Liverpool") }
        AppRun.waitFor { root.withText("Final result") }
        AppRun.waitFor { root.withText("1.45") }
        AppRun.waitFor { root.withText("4.20") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
