package com.norrivia.sport

import android.view.View
import app.matchdetails.MatchDetailsFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's season results (COMPETITION_DETAILS_RESULTS, the first commit's WelriLixFragment
 * and WelriLixPresenter): the "Results" tab of ATP Vienna's details (opened by their link,
 * norrivia://competition/sr:tournament:2555) lists the played matches of the season that the stats back end's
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
        val root = openViennaResults().requireView()
        AppRun.waitFor { root.withText("Jannik Sinner") }
        AppRun.waitFor { root.withText("Daniil Medvedev") }
        AppRun.waitFor { root.withText("Holger Rune") }
        AppRun.waitFor { root.withText("Carlos Alcaraz") }
    }

    /** A tap on a match row (the first commit's WelriLixMatchViewHolder) opens that match's details. */
    @Test
    fun aMatchRowOpensTheMatchsDetails() {
        val pager = openViennaResults()
        val name = AppRun.waitFor { pager.requireView().withText("Daniil Medvedev") }
        generateSequence(name.parent as? View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = AppRun.shownFragment<MatchDetailsFragment>(pager.requireActivity())
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(70001L, args.matchInfo.betRadarMatchId)
    }

    private fun openViennaResults() = AppRun.openCompetitionTab("norrivia://competition/sr:tournament:2555", "Results")

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
