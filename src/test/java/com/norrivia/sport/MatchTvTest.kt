package com.norrivia.sport

import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match TV: the match details of a live match (Liverpool - Everton, opened by a tap on its
 * home card) offer its TV in the toolbar; a tap opens the match TV (MATCH_DETAILS_TV), which shows the
 * match and plays the stream that the stats back end's tv/stream call gives.
 */
@RunWith(RobolectricTestRunner::class)
class MatchTvTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun matchTvPlaysTheStreamOfTheMatch() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main)

        // The live match's toolbar offers its TV; the user taps it.
        AppRun.waitFor { root.withText("TV") }.performClick()

        AppRun.waitFor { root.withText("Match TV") }
        AppRun.waitFor { root.shownTextContaining("Liverpool") }
        AppRun.waitFor { root.withText("Playing") }
        AppRun.waitFor { root.shownTextContaining("https://streams.example/perform/50002/master.m3u8") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
