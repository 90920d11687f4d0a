package com.norrivia.sport

import android.view.View
import app.dravania.DravaNiaPagerFragment
import app.match.odds.OddsFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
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
 * A competition's outrights (StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS): the details of the offer's
 * Premier League (sports.json: offer tournament 511, opened as a tap on the Sports tab's tournament opens them,
 * app.navigation.OfferStatsNavigator) have an "Outrights" tab: the odds page of the tournament's outright event in
 * the offer (events.json: 2001, the tournament's first teamless event), which lists its market (Winner) with its
 * odds (odds.json: Arsenal 2.75, Liverpool 3.00).
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionOutrightsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theOutrightsTabListsTheOutrightMarketAndOdds() {
        val main = AppRun.startToMain()
        val args = DravaNiaArgsData(OfferTournamentInfo(tournamentId = "511", tournamentName = "Premier League", sportId = 1))
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS, args, false)
        }

        val pager = AppRun.shownFragment<DravaNiaPagerFragment>(main)
        (AppRun.waitFor { pager.requireView().withText("Outrights") }.parent as View).performClick()
        val page = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<OddsFragment>().firstOrNull { it.view != null }?.view }
        AppRun.waitFor { page.withText("Winner") }
        AppRun.waitFor { page.withText("Arsenal") }
        AppRun.waitFor { page.withText("2.75") }
        AppRun.waitFor { page.withText("3.00") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
