package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The team squad (stats): opened through the app's navigation, its players come from the soccer stats API. */
@RunWith(RobolectricTestRunner::class)
class SquadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun soccerSquadShowsThePlayersOfTheTeam() {
        val main = AppRun.startToMain()
        val args = TeamDetailsSquadArgsData.Soccer(teamId = "sr:competitor:42", sportId = 1, teamName = "Arsenal", teamColorId = 0, loadingDelayMillis = 0L)
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD, args, false)
        AppRun.waitFor { main.window.decorView.withText("Bukayo Saka") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
