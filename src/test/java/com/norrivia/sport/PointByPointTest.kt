package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.stats.legend.LegendViewHolder
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import com.norrivia.stats.navigation.StatsScreenType
import legend.LegendUiState
import matchdetails.elvitia.ElviTiaItemAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui.binding.ItemLegendLayoutBinding

/**
 * The point-by-point page of a tennis match (Jannik Sinner - Carlos Alcaraz, ATP Vienna), opened
 * through the app's navigation with its key (the match details pager shows no tab for it: its tab,
 * the first commit's MatchDetailsTabProvider kind 12, needs the general match detail's games, and the
 * match details load only the soccer back end's event): the
 * games of the stats back end's match (its general-sport detail, "event/detail") show, the latest
 * first, each with its text and its points: the second game's deuce ("AD"); the legend of the
 * points' marks closes and opens with a tap.
 */
@RunWith(RobolectricTestRunner::class)
class PointByPointTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    private fun openPointByPoint(): RecyclerView {
        val main = AppRun.startToMain()
        // By the navigation: the details' point-by-point tab (MatchDetailsTabProvider kind 12) needs the general detail's games, which the details don't load.
        val args = ElviTiaArgsData(matchId = "sr:match:60001", sportId = 5)
        GlobalContext.get().get<NavigationProvider>()
            .navigate(main, StatsScreenType.MATCH_DETAILS_POINT_BY_POINT, args, false)
        return AppRun.waitFor {
            main.window.decorView.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 && it.adapter is ElviTiaItemAdapter }
        }
    }

    @Test
    fun aGamesPointsShow() {
        val list = openPointByPoint()
        list.rowWithText("Alcaraz holds after deuce")
        AppRun.waitFor { list.rootView.withText("AD") }
        list.rowWithText("Sinner holds to love")
    }

    /** The points' legend starts open with its seven marks; a tap on it closes it, a second tap opens it again. */
    @Test
    fun aTapOnTheLegendClosesAndOpensIt() {
        val list = openPointByPoint()
        val position = (list.adapter as ElviTiaItemAdapter).currentItems()
            .indexOfFirst { (it.uiState as? LegendUiState)?.sectionId == "points_legend_section_id" }
        list.scrollToPosition(position)
        fun grid(visibility: Int) = AppRun.waitFor {
            val row = list.findViewHolderForAdapterPosition(position) as? LegendViewHolder
            (row?.binding as ItemLegendLayoutBinding?)?.legendContainer?.takeIf { it.visibility == visibility }
        }
        assertEquals(7, grid(View.VISIBLE).childCount)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        grid(View.GONE)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(7, grid(View.VISIBLE).childCount)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
