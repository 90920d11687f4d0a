package com.norrivia.sport

import androidx.compose.ui.semantics.SemanticsActions
import app.rankings.PlayerRankingsFragment
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's player stats (COMPETITION_DETAILS_PLAYER_STATS, app.rankings.PlayerRankingsFragment over the
 * first commit's PlayerRankingsPresenter): the competition details of the Premier League (opened by their link;
 * the stats back end's competition/cup gives its season with top players) show the "Player stats" tab, whose
 * page lists the season's goal scorers from the stats back end's competition/rankings (Mohamed Salah first, 14),
 * and its stat dropdown picks another stat's rankings.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerRankingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun thePlayerStatsTabListsTheSeasonsRankings() {
        val rankings = openPlayerStats().requireView()
        val texts = AppRun.waitFor { AppRun.composeTexts(rankings).takeIf { "Mohamed Salah" in it } }
        // His row: his rank, his name, his team, his goals.
        val row = texts.dropWhile { it != "Mohamed Salah" }.take(3)
        assert(row == listOf("Mohamed Salah", "Liverpool", "14")) { "Mohamed Salah's row is $row in $texts" }
        assert("Erling Haaland" in texts) { "No second scorer in $texts" }
    }

    /** The stat's dropdown opens the filters picker (FILTER_PICKER_DIALOG); a pick lists that stat's rankings. */
    @Test
    fun theStatPickerListsTheRankingsOfAnotherStat() {
        val page = openPlayerStats()
        val rankings = page.requireView()
        val dropdown = AppRun.waitFor { AppRun.composeNode(rankings, "Goals \u25BE") }
        AppRun.click(generateSequence(dropdown) { it.parent }.first { SemanticsActions.OnClick in it.config })
        val picker = AppRun.waitFor { page.requireActivity().supportFragmentManager.findFragmentByTag("FILTER_PICKER_DIALOG")?.view }
        AppRun.waitFor { picker.withText("Assists") }.performClick()
        // The assists' rankings: Bukayo Saka first, 8.
        val texts = AppRun.waitFor { AppRun.composeTexts(rankings).takeIf { "Assists \u25BE" in it && "Erling Haaland" !in it } }
        val row = texts.dropWhile { it != "Bukayo Saka" }.take(3)
        assert(row == listOf("Bukayo Saka", "Arsenal", "8")) { "Bukayo Saka's row is $row in $texts" }
    }

    /** The Premier League's "Player stats" tab (its competition details opened by their link): its page. */
    private fun openPlayerStats(): PlayerRankingsFragment {
        val pager = AppRun.openCompetitionTab("norrivia://competition/sr:tournament:17", "Player stats")
        return AppRun.waitFor {
            pager.childFragmentManager.fragments.filterIsInstance<PlayerRankingsFragment>().firstOrNull { it.view != null }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
