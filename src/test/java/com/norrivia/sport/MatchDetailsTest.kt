package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match details (stats): opened through the app's navigation with a live match of the offer
 * (Liverpool - Everton), its scoreboard and title come from the stats back end's event detail.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun matchDetailsShowTheScoreboardOfTheMatch() {
        val main = AppRun.startToMain()
        val root = AppRun.openLiveMatchDetails(main)
        AppRun.waitFor { root.withText("Liverpool") }
        AppRun.waitFor { root.withText("Everton") }
        AppRun.waitFor { root.withText("2 - 1") }
        AppRun.waitFor { root.withText("Premier League") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
