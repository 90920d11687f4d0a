package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ticket.scan.error.MotionStateAction
import ticket.scan.error.ScanErrorDialog

/**
 * The ticket-scan error dialog (TICKET_SCAN_ERROR, the first commit's ScanErrorDialog through its TicketNavigator), as
 * the serial number check opens it for a code that the ticket service does not know (AppRun.checkTicketSerialNumber):
 * it shows the ScanErrorMapper's texts for the app's ticket config, which names the other app's ticket type (LOTTO),
 * and its Close button closes it and tells the scanner so (MotionStateAction).
 */
@RunWith(RobolectricTestRunner::class)
class ScanErrorTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theDialogShowsItsMessageAndCloses() {
        val told = mutableListOf<Boolean>()
        val subscription = MotionStateAction.subject.subscribe { told += it }
        val main = AppRun.checkTicketSerialNumber("9999999999")
        val dialog = AppRun.shownFragment<ScanErrorDialog>(main)
        val root = dialog.requireView()

        waitFor { root.withText("The ticket could not be read. It may belong to another app.") }
        waitFor { root.withText("Ticket not found") }
        waitFor { root.withText("Scan again") }
        waitFor { root.withText("Close") }!!.performClick()

        waitFor { main.supportFragmentManager.fragments.none { it is ScanErrorDialog }.takeIf { it } }
        assertEquals(listOf(true), told)
        subscription.dispose()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
