package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.ixvavan.MatchState
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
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
 * The general sports' stats page of a match (MATCH_DETAILS_STATS; a tennis match, Jannik Sinner - Carlos
 * Alcaraz), opened through the app's navigation with its key (the offer holds no tennis match whose details
 * would show its tab): the statistics of the stats back end's match (its general-sport detail, "event/detail")
 * show, each with the two players' values: "Service points won" 5/9 (56%) against 7/8 (88%).
 */
@RunWith(RobolectricTestRunner::class)
class GeneralMatchStatsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMatchsStatisticsShow() {
        val main = AppRun.startToMain()
        val args = MatchStatsArgsData.General(
            platformId = "sr:match:60001",
            sportId = 5,
            competitionKey = null,
            team1Key = null,
            team2Key = null,
            offerEventId = null,
            matchState = MatchState.MATCHSTATE_LIVE,
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS_STATS, args, false)
        val root = main.window.decorView
        val list = AppRun.waitFor {
            root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 && it.adapter is stats.match.adapter.StatsAdapter }
        }
        list.rowWithText("Service points won")
        AppRun.waitFor { root.withText("5/9 (56%)") }
        AppRun.waitFor { root.withText("7/8 (88%)") }
        list.rowWithText("Break points won")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
