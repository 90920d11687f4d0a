package com.norrivia.sport

import android.widget.EditText
import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ticket.scan.error.ScanErrorDialog
import ticketpin.TicketEnterPinFragment
import ticketscan.TicketScanFragment

/**
 * Checking a ticket by its serial number: the tickets' scan link (norrivia://tickets/scan) opens the scanner, its
 * "Enter serial number" the serial number entry; the code typed in is looked up at the ticket service (GET
 * v1/tickets/{id}): the demo player's ticket 1000000001 opens its details (its bets), a code that the service does
 * not know opens the scan error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TicketScanTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aKnownSerialNumberOpensTheTicket() {
        val main = checkSerialNumber("1000000001")
        waitFor { main.window.decorView.withText("Liverpool - Everton") }
        waitFor { main.window.decorView.withText("FCSB - CFR Cluj") }
    }

    @Test
    fun anUnknownSerialNumberShowsTheScanError() {
        val main = checkSerialNumber("9999999999")
        val dialog = AppRun.shownFragment<ScanErrorDialog>(main)
        waitFor { dialog.requireView().withText("Ticket not found") }
    }

    /** The signed-in demo player opens the scan link, switches to the serial number entry and checks [code]. */
    private fun checkSerialNumber(code: String): MainActivity {
        AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val main = AppRun.openLink("norrivia://tickets/scan")
        val scan = AppRun.shownFragment<TicketScanFragment>(main)
        waitFor { scan.view?.withText("Enter serial number") }.performClick()
        val entry = AppRun.shownFragment<TicketEnterPinFragment>(main)
        waitFor { (scan.view == null).takeIf { it } }
        waitFor { entry.view?.find<EditText> { it.isShown } }.setText(code)
        waitFor { entry.view?.withText("Check ticket")?.takeIf { it.isEnabled } }.performClick()
        return main
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
