package com.norrivia.sport

import android.widget.TextView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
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
 * A team's standings page of a general sport (basketball): opened through the app's navigation, the
 * competitions that the team plays in come from the stats service's team calls (teams/tables), each
 * table showing the team's row with its position.
 */
@RunWith(RobolectricTestRunner::class)
class TeamStandingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun standingsShowTheTeamsPositionInItsCompetition() {
        val main = AppRun.startToMain()
        val args = RalreRelArgsData.General(
            teamId = "sr:competitor:3427",
            teamName = "Los Angeles Lakers",
            sportId = 2,
            source = null,
            featuresList = null,
            loadingDelayMillis = 0L,
        )
        // No first-commit code opens this page: a general sport's team pager would (teamdetails.pages.StandingsPage), and none builds it.
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.TEAM_DETAILS_STANDINGS, args, false)
        AppRun.waitFor { main.window.decorView.withText("Western Conference") }
        val teamName = AppRun.waitFor { main.window.decorView.withText("Los Angeles Lakers") }
        // The team's row: its position comes first.
        val row = teamName.parent as android.view.ViewGroup
        assertEquals("2", (row.getChildAt(0) as TextView).text.toString())
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
