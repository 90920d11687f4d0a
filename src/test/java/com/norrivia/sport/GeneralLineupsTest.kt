package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A general sport's lineups page of a match (MATCH_DETAILS_LINEUPS; the live handball match THW Kiel - SC Magdeburg,
 * offer event 1007), opened by the match's link and its details' "Lineups" tab: the lineups of the stats back end's
 * match (its general-sport lineups, "event/lineups") show, each team's title over its players: "THW Kiel" with its
 * goalkeeper Andreas Wolff, "SC Magdeburg" with Felix Claar.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralLineupsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theTeamsLineupsShow() {
        val root = AppRun.openMatchPage<stats.lineups.LineupsFragment>("1007", "Lineups").requireView()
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
