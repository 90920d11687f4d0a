package com.norrivia.sport

import android.view.View
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playerdetails.ui.PlayerDetailsPagerFragment
import soccer.playerdetails.overview.PlayerDetailsOverviewFragment
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * The soccer player details: a player of the team squad (Arsenal's Squad tab, as SquadTest opens it) is tapped; his
 * details show the header of the stats back end's player overview (player/overview): his name, his
 * team, his height, weight and preferred foot; his overview page (the pager's first) shows his current team.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSquadPlayerOpensHisDetails() {
        val main = AppRun.startToMain()
        val team = AppRun.openTeamFromSearch<TeamDetailsPagerFragment>(main, "Arsenal").requireView()
        AppRun.openTab(team, "Squad")

        // The user taps Bukayo Saka's row.
        val name = AppRun.waitFor { team.withText("Bukayo Saka") }
        generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()

        val pager = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
        // His details show on top, over the search and the team.
        val details = AppRun.waitFor { AppRun.topOfScreen(main).takeIf { it === pager.view } }
        AppRun.waitFor { details.withText("Bukayo Saka") }
        AppRun.waitFor { details.shownTextContaining("Arsenal") }
        AppRun.waitFor { details.shownTextContaining("178 cm") }
        AppRun.waitFor { details.shownTextContaining("72 kg") }
        AppRun.waitFor { details.shownTextContaining("Left foot") }

        // His overview page, the pager's first, shows his current team.
        val overview = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<PlayerDetailsOverviewFragment>().firstOrNull()?.view }
        AppRun.waitFor { overview.withText("Arsenal") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
