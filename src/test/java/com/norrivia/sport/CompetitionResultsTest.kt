package com.norrivia.sport

import android.view.View
import app.matchdetails.MatchDetailsFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
        val args = viennaResults()
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS_RESULTS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Jannik Sinner") }
        AppRun.waitFor { root.withText("Daniil Medvedev") }
        AppRun.waitFor { root.withText("Holger Rune") }
        AppRun.waitFor { root.withText("Carlos Alcaraz") }
    }

    /** A tap on a match row (the first commit's WelriLixMatchViewHolder) opens that match's details. */
    @Test
    fun aMatchRowOpensTheMatchsDetails() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS_RESULTS, viennaResults(), false)
        val name = AppRun.waitFor { main.window.decorView.withText("Daniil Medvedev") }
        generateSequence(name.parent as? View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(70001L, args.matchInfo.betRadarMatchId)
    }

    private fun viennaResults() = WelriLixArgsData.GeneralResults(
        competitionId = "sr:competition:2555",
        categoryId = "sr:category:785",
        sportId = "sr:sport:5",
        seasonCode = "sr:season:2026",
        offerSlug = 0,
    )

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
