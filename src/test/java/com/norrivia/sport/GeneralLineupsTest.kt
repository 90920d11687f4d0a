package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A general sport's lineups page of a match (MATCH_DETAILS_LINEUPS; a handball match, THW Kiel - SC Magdeburg),
 * opened through the app's navigation with its key (the offer holds no handball match whose details would show
 * its tab): the lineups of the stats back end's match (its general-sport lineups, "event/lineups") show, each
 * team's title over its players: "THW Kiel" with its goalkeeper Andreas Wolff, "SC Magdeburg" with Felix Claar.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralLineupsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theTeamsLineupsShow() {
        val main = AppRun.startToMain()
        val args = com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData.General(
            matchId = "sr:match:80601",
            sportId = 6,
            competitionKey = null,
            team1Id = null,
            team2Id = null,
            matchState = com.ixvavan.MatchState.MATCHSTATE_LIVE,
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, com.norrivia.stats.navigation.StatsScreenType.MATCH_DETAILS_LINEUPS, args, false)
        val root = main.window.decorView
        val list = AppRun.waitFor {
            root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 && it.adapter is lineups.adapter.TvBetslipLoader }
        }
        list.rowWithText("THW Kiel")
        list.rowWithText("Andreas Wolff")
        list.rowWithText("SC Magdeburg")
        list.rowWithText("Felix Claar")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
