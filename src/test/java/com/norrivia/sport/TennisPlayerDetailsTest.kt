package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui.tennis.teamdetails.TennisTeamDetailsFragment

/**
 * A tennis player's details pager (TEAM_DETAILS for a tennis player), as the player finds Novak Djokovic in the
 * sport search: his details from the stats service ("teams/details") head it, and its Stats tab shows his rankings
 * (the stats service's "tennis/tables", ATP singles and doubles).
 */
@RunWith(RobolectricTestRunner::class)
class TennisPlayerDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theStatsTabShowsThePlayersRankings() {
        val root = AppRun.openTeamFromSearch<TennisTeamDetailsFragment>(AppRun.startToMain(), "Novak Djokovic").requireView()
        AppRun.waitFor { root.withText("Novak Djokovic") }
        AppRun.openTab(root, "Stats")
        // The stats page (TENNIS_PLAYER_DETAILS_STATS): his tour's singles table (tennis/tables) around him, 5th with 4830
        // points (its top rows show first).
        AppRun.waitFor { root.withText("Carlos Alcaraz") }
        AppRun.waitFor { root.withText("11540") }
        AppRun.waitFor { root.withText("Alexander Zverev") }
        AppRun.waitFor { root.withText("4830") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
