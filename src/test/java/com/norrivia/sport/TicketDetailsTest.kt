package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.UserManagerImpl
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The bets of a ticket: a signed-in player opens the tickets tab, taps the demo player's ticket
 * 1000000001 and its details show its bets: the events (Liverpool - Everton, FCSB - CFR Cluj), the
 * picks (Final result: 1) and their odds (1.60, 1.90).
 */
@RunWith(RobolectricTestRunner::class)
class TicketDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun tappingATicketShowsItsBets() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val ticketRow = AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }
        clickableParent(ticketRow).performClick()

        AppRun.waitFor { main.window.decorView.withText("Liverpool - Everton") }
        AppRun.waitFor { main.window.decorView.withText("FCSB - CFR Cluj") }
        AppRun.waitFor { main.window.decorView.withText("Final result: 1") }
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.matches(Regex("1[.,]60")) } }
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.matches(Regex("1[.,]90")) } }
    }

    /** His active ticket's details show the cashout that the cashout back end offers for it (as its list row does). */
    @Test
    fun anActiveTicketsDetailsShowItsCashoutOffer() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val root = main.window.decorView
        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("Cash out ") } }
        clickableParent(AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }).performClick()
        val bets = AppRun.waitFor { root.withText("Liverpool - Everton") }
        val list = generateSequence(bets) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        // Its cashout row, at the end of the bets list: the button with the offered value.
        AppRun.waitFor {
            list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
            list.find<Button> { it.isShown && it.isEnabled && it.text.matches(Regex("Cash out [0-9].*")) }
        }
    }

    private fun clickableParent(view: View): View {
        var current: View = view
        while (!current.hasOnClickListeners()) current = current.parent as? View ?: return view
        return current
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
