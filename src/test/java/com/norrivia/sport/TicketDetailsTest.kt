package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.view.View
import android.widget.TextView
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
