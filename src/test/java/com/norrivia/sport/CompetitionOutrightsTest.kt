package com.norrivia.sport

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dravania.DravaNiaPagerFragment
import app.match.odds.OddsFragment
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's outrights (StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS): the details of the offer's
 * Premier League (sports.json: offer tournament 511, opened by its link, norrivia://tournament/511, as a tap on
 * the Sports tab's tournament opens them, app.navigation.OfferStatsNavigator) have an "Outrights" tab: the odds
 * page of the tournament's outright event in the offer (events.json: 2001, the tournament's first teamless event),
 * which lists its market (Winner) with its odds (odds.json: Arsenal 2.75, Liverpool 3.00). Opened by its stats key
 * (br:competition:17, from the stats search's competitions page), the competition has the same tab: the soccer stats'
 * competition details map it to offer tournament 511.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionOutrightsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theOutrightsTabListsTheOutrightMarketAndOdds() {
        val pager = AppRun.openCompetitionTab("norrivia://tournament/511", "Outrights")
        val page = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<OddsFragment>().firstOrNull { it.view != null }?.view }
        AppRun.waitFor { page.withText("Winner") }
        AppRun.waitFor { page.withText("Arsenal") }
        AppRun.waitFor { page.withText("2,75") }
        AppRun.waitFor { page.withText("3,00") }
    }

    @Test
    fun theOutrightsTabShowsForTheCompetitionOpenedByItsStatsKey() {
        val main = AppRun.startToMain()
        AppRun.openSearch(main)
        val root = main.window.decorView
        AppRun.waitFor { root.findViewById<EditText>(R.id.searchInput) }.setText("Premier")
        val pages = AppRun.waitFor { root.findViewById<ViewPager2>(R.id.viewPager)?.takeIf { it.isShown } }
        pages.currentItem = 2
        val competitions = AppRun.waitFor { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)?.itemView }
        (AppRun.waitFor { competitions.withText("Premier League") }.parent as View).performClick()

        val pager = AppRun.shownFragment<DravaNiaPagerFragment>(main)
        (AppRun.waitFor { pager.requireView().withText("Outrights") }.parent as View).performClick()
        val page = AppRun.waitFor { pager.childFragmentManager.fragments.filterIsInstance<OddsFragment>().firstOrNull { it.view != null }?.view }
        AppRun.waitFor { page.withText("Winner") }
        AppRun.waitFor { page.withText("Arsenal") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
