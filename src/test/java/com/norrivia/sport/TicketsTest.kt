package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.view.View
import android.widget.TextView
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import sport.offer.pager.SportPagerFragment
import ticket.list.presenter.ActiveTicketsFragment

/**
 * The tickets tab: a signed-in player taps the tickets tab of the main screen and the active tickets page lists
 * the player's tickets from the back end (the demo player's ticket 1000000001, a stake of 50, in the app's money
 * format); its Finished tab lists his settled ones.
 */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theTicketsTabListsThePlayersActiveTickets() {
        val main = openTicketsTab()
        AppRun.waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ActiveTicketsFragment>().firstOrNull() }
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }
        AppRun.waitFor { main.window.decorView.withText("Stake 50,00 lei") }
    }

    /**
     * The Finished tab (TICKETS_RESULTED through TicketNavigator) lists the demo player's won ticket 1000000002, its
     * payoff labelled as a payout.
     */
    @Test
    fun theFinishedTabListsThePlayersSettledTickets() {
        val main = openTicketsTab()
        AppRun.openTab(main.window.decorView, "Finished")
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000002") } }
        AppRun.waitFor { main.window.decorView.withText("Stake 20,00 lei") }
        AppRun.waitFor { main.window.decorView.withText("Payout 42,00 lei") }
    }

    /**
     * The ticket 1000000001's details, opened over the tickets tab, go when the player taps the Sports tab: its page
     * shows, and nothing of the ticket.
     */
    @Test
    fun anotherTabTakesOffTheTicketOpenedOverTheTicketsTab() {
        val main = openTicketsTab()
        val row = AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.waitFor { main.window.decorView.withText("Liverpool - Everton") }

        AppRun.openMainTab(main, MainBottomNavigationItem.SPORTS)
        AppRun.waitFor { AppRun.shownFragment<SportPagerFragment>(main).view?.takeIf { it.isShown } }
        assertNull(main.window.decorView.withText("Liverpool - Everton"))
    }

    /** The demo player, signed in on the login screen, on his main screen's tickets tab. */
    private fun openTicketsTab(): MainActivity {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        return main
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
