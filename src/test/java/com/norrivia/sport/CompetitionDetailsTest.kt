package com.norrivia.sport

import android.view.View
import app.dravania.DravaNiaPagerFragment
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
 * A competition's details (COMPETITION_DETAILS, app.dravania.DravaNiaPagerFragment): from a tennis match's
 * cup tab (as CupTest opens it: Jannik Sinner - Carlos Alcaraz, ATP Vienna) the user taps "See cup tree";
 * the competition details open on the stats back end's competition (its cup call): the header shows the
 * competition (ATP Vienna) and its category (ATP), the pages' tab the season's results, whose page lists the
 * season's matches.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun cupTreeOpensTheCompetitionsDetails() {
        val main = AppRun.startToMain()
        val args = MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = 60001L),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = "5"),
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Jannik Sinner") }
        val tab = AppRun.waitFor { root.withText("Cup") }
        (tab.parent as View).performClick()

        // The user opens the competition from the cup's header.
        AppRun.waitFor { root.withText("See cup tree") }.performClick()

        val details = AppRun.shownFragment<DravaNiaPagerFragment>(main).requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        AppRun.waitFor { details.withText("ATP") }
        // Its one page, the season's results, with the season's matches.
        AppRun.waitFor { details.withText("Results") }
        AppRun.waitFor { details.withText("Holger Rune") }
        AppRun.waitFor { details.withText("Daniil Medvedev") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
