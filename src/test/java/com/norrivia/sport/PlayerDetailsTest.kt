package com.norrivia.sport

import android.view.View
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.shownTextContaining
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
import playerdetails.ui.PlayerDetailsPagerFragment
import soccer.playerdetails.overview.PlayerDetailsOverviewFragment

/**
 * The soccer player details: a player of the team squad (opened as SquadTest does) is tapped; his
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
        val args = TeamDetailsSquadArgsData.Soccer(teamId = "sr:competitor:42", sportId = 1, teamName = "Arsenal", teamColorId = 0, loadingDelayMillis = 0L)
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD, args, false)

        // The user taps Bukayo Saka's row.
        val name = AppRun.waitFor { main.window.decorView.withText("Bukayo Saka") }
        generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()

        val pager = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
        val details = pager.requireView()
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
