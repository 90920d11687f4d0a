package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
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
 * The team details' stats page of a general sport (basketball): opened through the app's
 * navigation, its season's statistics come from the stats service's team calls.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun teamStatsShowTheLatestSeasonOfTheTeam() {
        val main = AppRun.startToMain()
        val args = TeamDetailsStatsArgsData.General(teamId = "sr:competitor:3427", sportId = 2, loadingDelayMillis = 0L)
        // No first-commit code opens this page: a general sport's team pager would (teamdetails.pages.StatsPage), and none builds it.
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.TEAM_DETAILS_STATS, args, false)
        AppRun.waitFor { main.window.decorView.withText("Points per game") }
        AppRun.waitFor { main.window.decorView.withText("117.4") }
        AppRun.waitFor { main.window.decorView.withText("NBA") }
        // The season filter: the earlier season's statistics replace the latest's.
        AppRun.waitFor { main.window.decorView.withText("2024/2025") }.performClick()
        AppRun.waitFor { main.window.decorView.withText("113.2") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
