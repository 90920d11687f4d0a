package com.norrivia.sport

import androidx.viewpager2.widget.ViewPager2
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * A soccer team's details pager (TEAM_DETAILS for a soccer team), as the player finds Arsenal in the sport search:
 * its overview page shows the team's next match with its offer's odds, its form and its top
 * players from the soccer stats (teamoverview, team-player-rankings/top-players), and its "All standings"
 * link moves the pager to the standings page.
 */
@RunWith(RobolectricTestRunner::class)
class SoccerTeamDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theOverviewShowsTheTeamsFormAndTopPlayers() {
        val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Arsenal").requireView()
        AppRun.waitFor { root.withText("Arsenal - Chelsea") }
        // The next match's offer (Arsenal - Chelsea, 1001, found by its BetRadar id): its main market's picks with their odds.
        AppRun.waitFor { root.withText("1 2,10  X 3,40  2 3,30") }
        AppRun.waitFor { root.withText("Goals scored per game  2.5") }
        AppRun.waitFor { root.withText("1. Bukayo Saka  4") }
        AppRun.waitFor { root.withText("All standings") }.performClick()
        AppRun.waitFor { root.find<ViewPager2> { it.currentItem == 2 } }
    }

    /** The team's next match is not in the offer (no event with its BetRadar id): the overview still shows. */
    @Test
    fun theOverviewShowsWhenTheNextMatchIsNotInTheOffer() {
        fun nextMatchId(id: String) = AppRun.changeBackEndData("stats") { records ->
            records.map { it.asJsonObject }.first { it["call"].asString == "soccer/teams/teamoverview" }
                .getAsJsonObject("body").getAsJsonObject("nextMatch").addProperty("id", id)
        }
        nextMatchId("sr:match:59999")
        try {
            val root = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(AppRun.startToMain(), "Arsenal").requireView()
            AppRun.waitFor { root.withText("Arsenal - Chelsea") }
        } finally {
            nextMatchId("sr:match:50001")
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
