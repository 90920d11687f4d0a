package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import headtohead.HeadToHeadFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match details' head-to-head page: a live match of the offer (Liverpool - Everton) is opened
 * through the app's navigation as MatchDetailsTest does; its "H2H" tab shows the two teams'
 * head-to-head of the stats back end (events/headtohead): the home team's last matches, the draw
 * with Arsenal and their previous meeting (Everton - Liverpool, 1 - 3).
 */
@RunWith(RobolectricTestRunner::class)
class HeadToHeadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun headToHeadPageShowsThePreviousMeetingOfTheTwoTeams() {
        val main = AppRun.startToMain()
        val root = AppRun.openLiveMatchDetails(main)
        AppRun.waitFor { root.withText("2 - 1") }

        // The user opens the head-to-head tab.
        AppRun.openTab(root, "H2H")
        val page = AppRun.waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HeadToHeadFragment>().firstOrNull { it.view?.isShown == true }
        }
        val list = AppRun.waitFor { page.view?.find<RecyclerView> { (it.adapter?.itemCount ?: 0) > 0 } }

        // The home team's last matches: the draw with Arsenal and the previous meeting.
        list.rowWithText("Liverpool - Arsenal")
        val meeting = list.rowWithText("Everton - Liverpool")
        assertNotNull((meeting.parent as View).withText("1 - 3"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
