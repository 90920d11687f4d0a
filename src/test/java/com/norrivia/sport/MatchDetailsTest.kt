package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
        val args = MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(axilisMatchId = 1002L, betRadarMatchId = 50002L),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = "1"),
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS, args, false)
        val root = main.window.decorView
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
