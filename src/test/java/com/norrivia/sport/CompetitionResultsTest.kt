package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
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
 * A competition's season results (COMPETITION_DETAILS_RESULTS, the first commit's WelriLixFragment
 * and WelriLixPresenter): opened through the app's navigation with the season's args (no screen of
 * the app opens it yet), it lists the played matches of the season that the stats back end's
 * results call gives (ATP Vienna 2026): each match's players and score.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionResultsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun resultsListTheSeasonsMatches() {
        val main = AppRun.startToMain()
        val args = WelriLixArgsData.GeneralResults(
            competitionId = "sr:competition:2555",
            categoryId = "sr:category:785",
            sportId = "sr:sport:5",
            seasonCode = "sr:season:2026",
            offerSlug = 0,
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS_RESULTS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Jannik Sinner") }
        AppRun.waitFor { root.withText("Daniil Medvedev") }
        AppRun.waitFor { root.withText("Holger Rune") }
        AppRun.waitFor { root.withText("Carlos Alcaraz") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
