package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.withText
import headtohead.HeadToHeadFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match details' head-to-head page: a live soccer match of the offer (Liverpool - Everton) is opened
 * by a tap on its card in the home list; its "H2H" tab shows the two teams'
 * head-to-head of the soccer stats back end (soccer/events/headtohead) through the soccer section mappers:
 * the home team's last matches, the draw with Arsenal and their previous meeting (Everton - Liverpool,
 * 1 - 3); each team's form and the away team's last matches.
 */
@RunWith(RobolectricTestRunner::class)
class HeadToHeadTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun headToHeadPageShowsThePreviousMeetingOfTheTwoTeams() {
        val list = openHeadToHead()

        // The home team's last matches: the draw with Arsenal and the previous meeting.
        list.rowWithText("Liverpool - Arsenal")
        val meeting = list.rowWithText("Everton - Liverpool")
        assertNotNull((meeting.parent as View).withText("1 - 3"))
    }

    @Test
    fun aSoccerMatchsHeadToHeadShowsBothTeamsFormAndTheAwayTeamsLastMatches() {
        val list = openHeadToHead()

        // Each team's form, newest first: Liverpool drew with Arsenal and won at Everton, Everton lost both.
        assertNotNull((list.rowWithText("Liverpool").parent as View).withText("D W"))
        assertNotNull((list.rowWithText("Everton").parent as View).withText("L L"))
        // The away team's last matches: the defeat at Chelsea.
        assertNotNull((list.rowWithText("Chelsea - Everton").parent as View).withText("1 - 0"))
    }

    @Test
    fun tappingTheMeetingsShowMoreShowsTheirSixthMatch() {
        val list = openHeadToHead()

        // The six meetings show their first five; the sixth (Liverpool - Everton of 2021, 0 - 2) comes with "Show more".
        assertNull(list.scrolledTo("2021"))
        (list.rowWithText("Show more").parent as View).performClick()
        assertNotNull((list.rowWithText("2021").parent as View).withText("0 - 2"))
    }

    /** The live match's details (Liverpool - Everton) from the program's start, then its "H2H" tab; gives its list once it has rows. */
    private fun openHeadToHead(): RecyclerView {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main)
        AppRun.waitFor { root.withText("2 - 1") }

        // The user opens the head-to-head tab.
        AppRun.openTab(root, "H2H")
        val page = AppRun.waitFor {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HeadToHeadFragment>().firstOrNull { it.view?.isShown == true }
        }
        return AppRun.waitFor { page.view?.find<RecyclerView> { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
