package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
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
 * A tennis player's details pager (TEAM_DETAILS for a tennis player, as the rankings dialog opens it),
 * opened through the app's navigation for Novak Djokovic: his details from the stats service
 * ("teams/details") head it, and its Stats tab shows his rankings.
 */
@RunWith(RobolectricTestRunner::class)
class TennisPlayerDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theStatsTabShowsThePlayersRankings() {
        val main = AppRun.startToMain()
        val args = TeamDetailsArgsData(TeamDetailsArgsData.TeamInfo(teamId = "sr:competitor:39234", sportId = 5))
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.TEAM_DETAILS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Novak Djokovic") }
        AppRun.openTab(root, "Stats")
        // The stats page: his tour's singles table around him (its top rows show first).
        AppRun.waitFor { root.withText("Carlos Alcaraz") }
        AppRun.waitFor { root.withText("11540") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
