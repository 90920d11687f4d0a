package com.norrivia.sport

import android.view.View
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The cup tie of a tennis match: a semi-final of a cup (Jannik Sinner - Carlos Alcaraz, ATP Vienna)
 * is opened through the app's navigation as MatchDetailsTest does; its season is a cup, so the match
 * details show a "Cup" tab, whose page shows the cup of the stats back end: its title, the players'
 * previous round (the quarter-finals) and the tie's two players.
 */
@RunWith(RobolectricTestRunner::class)
class CupTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun cupTabShowsTheRoundsOfTheTie() {
        val main = AppRun.startToMain()
        val args = MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = 60001L),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = "5"),
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Jannik Sinner") }

        // The user opens the cup tab.
        val tab = AppRun.waitFor { root.withText("Cup") }
        (tab.parent as View).performClick()

        AppRun.waitFor { root.withText("Vienna Open") }
        AppRun.waitFor { root.shownTextContaining("Quarter-finals: Jannik Sinner - Daniil Medvedev") }
        AppRun.waitFor { root.shownTextContaining("Quarter-finals: Holger Rune - Carlos Alcaraz") }
        AppRun.waitFor { root.shownTextContaining("Novak Djokovic - Alexander Zverev") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
