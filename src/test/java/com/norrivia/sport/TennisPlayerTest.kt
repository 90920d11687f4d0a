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
 * A tennis player's stats page (TENNIS_PLAYER_DETAILS_STATS), opened through the app's navigation
 * for Novak Djokovic (the stats page of his details pager, TEAM_DETAILS): the stats service's
 * player details ("teams/details") and his tour's ranking tables ("tennis/tables", ATP singles and
 * doubles) show the players around him.
 */
@RunWith(RobolectricTestRunner::class)
class TennisPlayerTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theStatsPageShowsThePlayersRankings() {
        val main = AppRun.startToMain()
        val args = TeamDetailsArgsData(TeamDetailsArgsData.TeamInfo(teamId = "sr:competitor:39234", teamName = "Novak Djokovic", sportId = 5))
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.TENNIS_PLAYER_DETAILS_STATS, args, false)

        // The singles table around him (5th, 4830 points); the doubles table follows further down.
        AppRun.waitFor { main.window.decorView.withText("Alexander Zverev") }
        AppRun.waitFor { main.window.decorView.withText("4830") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
