package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import h2h.H2hViewImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A tennis match's head-to-head page (TENNIS_MATCH_DETAILS_H2H, the first commit's h2h.HeadToHeadPresenter): the
 * details of the stats back end's match sr:match:60001 (Jannik Sinner - Carlos Alcaraz, ATP Vienna) are opened through
 * the app's navigation, and their "H2H" tab shows the two players of the stats back end's head-to-head
 * ("events/headtohead") and their past meeting in Beijing (Alcaraz - Sinner, 2 - 1).
 */
@RunWith(RobolectricTestRunner::class)
class TennisHeadToHeadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theH2hTabShowsThePlayersAndTheirPastMeeting() {
        val main = AppRun.startToMain()
        val args = com.norrivia.stats.feature.match.model.MatchDetailsArgsData(
            matchInfo = com.norrivia.stats.feature.match.model.MatchDetailsArgsData.MatchInfo(betRadarMatchId = 60001L),
            sportInfo = com.norrivia.stats.feature.match.model.MatchDetailsArgsData.SportInfo(sportPlatformId = "5"),
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, com.norrivia.stats.navigation.StatsScreenType.MATCH_DETAILS, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Jannik Sinner") }

        // The user opens the head-to-head tab.
        AppRun.openTab(root, "H2H")
        val page = AppRun.waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<H2hViewImpl>().firstOrNull { it.view?.isShown == true }
        }
        val list = AppRun.waitFor { page.view?.find<RecyclerView> { (it.adapter?.itemCount ?: 0) > 0 } }

        // The two players over the page, then their past meeting in Beijing with its sets.
        val players = list.rowWithText("Jannik Sinner").parent as View
        assertNotNull(players.withText("Carlos Alcaraz"))
        val meeting = list.rowWithText("Carlos Alcaraz - Jannik Sinner")
        assertNotNull((meeting.parent as View).withText("2 - 1"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
