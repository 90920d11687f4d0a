package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playerdetails.overview.PlayerDetailsOverviewScreenFragment
import playerdetails.ui.PlayerDetailsPagerFragment

/**
 * A general-sport player's details: a basketball player of a match's lineups (LeBron James, the Lineups tab of
 * Los Angeles Lakers - Boston Celtics, opened as BasketballLineupsTest does) is tapped; his details pager's overview page is his overview of the stats back end's
 * player details (player/details): the latest season's card (NBA 25/26) opens expanded with his team and his stats;
 * the season filter's other season (2024) shows its card closed, and a tap on it shows its stats.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralPlayerDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aLineupsPlayerShowsHisSeasonsStats() {
        val lineups = AppRun.openMatchPage<valreto.BasketballLineupsScreenFragment>("1006", "Lineups")
        val main = lineups.requireActivity()
        val list = AppRun.waitFor { lineups.requireView().find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        val name = list.rowWithText("LeBron James")
        generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()

        val pager = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
        val overview = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<PlayerDetailsOverviewScreenFragment>().firstOrNull()?.view }
        AppRun.waitFor { overview.withText("NBA 25/26") }
        AppRun.waitFor { overview.withText("Los Angeles Lakers") }
        AppRun.waitFor { overview.withText("23.6") }

        AppRun.waitFor { overview.withText("2024") }.performClick()
        AppRun.waitFor { overview.withText("NBA 24/25") }.performClick()
        AppRun.waitFor { overview.withText("24.4") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
