package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.view.View
import android.widget.TextView
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A lotto ticket's details: the signed-in demo player's lotto ticket 2000000001 (tickets.json) is
 * opened through the app's navigation (LOTTO_TICKET_DETAILS; no screen of the app opens the lotto
 * ticket lists) and shows its id, its lotto (Greek Kino 20/80), its draw's picked numbers and its stake.
 */
@RunWith(RobolectricTestRunner::class)
class LottoTicketTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun lottoTicketShowsItsNumbers() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        // Only the lotto ticket lists open LOTTO_TICKET_DETAILS, and no first-commit code opens those lists.
        val args = TicketDetailsArgsData("2000000001", TicketDetailsType.DEFAULT)
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, TicketScreenType.LOTTO_TICKET_DETAILS, args, false)
        }
        val root = main.window.decorView
        AppRun.waitFor { root.withText("2000000001") }
        AppRun.waitFor { root.withText("Greek Kino 20/80") }
        AppRun.waitFor { root.withText("Greek Kino - Draw 7001") }
        AppRun.waitFor { root.withText("7, 12, 23, 45, 61") }
        AppRun.waitFor { root.withText("10,00 lei") }
    }

    /** The active lotto tickets (LOTTO_TICKETS_ACTIVE) list the lotto ticket; a tap on it opens its details. */
    @Test
    fun activeLottoTicketsOpenTheTicket() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        // No first-commit code opens LOTTO_TICKETS_ACTIVE: only TicketNavigator builds it.
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, TicketScreenType.LOTTO_TICKETS_ACTIVE, null, false)
        }
        val root = main.window.decorView
        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("2000000001") } }.let { (it.parent as View).performClick() }
        AppRun.waitFor { root.withText("Greek Kino 20/80") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
