package com.norrivia.sport

import android.view.View
import app.dravania.DravaNiaPagerFragment
import app.rankings.PlayerRankingsFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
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
 * A competition's player stats (COMPETITION_DETAILS_PLAYER_STATS, app.rankings.PlayerRankingsFragment over the
 * first commit's PlayerRankingsPresenter): the competition details of the Premier League (opened by their key;
 * the stats back end's competition/cup gives its season with top players) show the "Player stats" tab, whose
 * page lists the season's goal scorers from the stats back end's competition/rankings (Mohamed Salah first, 14).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerRankingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun thePlayerStatsTabListsTheSeasonsRankings() {
        val main = AppRun.startToMain()
        val args = DravaNiaArgsData(StatsCompetitionInfo(competitionId = "br:competition:17", competitionName = "Premier League", sportId = 1))
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS, args, false)
        }
        val pager = AppRun.shownFragment<DravaNiaPagerFragment>(main)
        val details = pager.requireView()
        AppRun.waitFor { details.withText("Premier League") }
        (AppRun.waitFor { details.withText("Player stats") }.parent as View).performClick()

        val rankings = AppRun.waitFor {
            pager.childFragmentManager.fragments.filterIsInstance<PlayerRankingsFragment>().firstOrNull { it.view != null }?.view
        }
        val texts = AppRun.waitFor { AppRun.composeTexts(rankings).takeIf { "Mohamed Salah" in it } }
        // His row: his rank, his name, his team, his goals.
        val row = texts.dropWhile { it != "Mohamed Salah" }.take(3)
        assert(row == listOf("Mohamed Salah", "Liverpool", "14")) { "Mohamed Salah's row is $row in $texts" }
        assert("Erling Haaland" in texts) { "No second scorer in $texts" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
