package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import com.norrivia.ticket.navigation.TicketDialogScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ticket.scan.error.MotionStateAction
import ticket.scan.error.ScanErrorDialog

/**
 * The ticket-scan error dialog (TICKET_SCAN_ERROR, the first commit's ScanErrorDialog through its TicketNavigator),
 * opened through the app's navigation as the ticket scanner would after a failed scan (no first-commit line opens it:
 * its scanner is missing): it shows the ScanErrorMapper's texts for the app's ticket config, which names the other
 * app's ticket type (LOTTO), and its Close button closes it and tells the scanner so (MotionStateAction).
 */
@RunWith(RobolectricTestRunner::class)
class ScanErrorTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theDialogShowsItsMessageAndCloses() {
        val main = AppRun.startToMain()
        val told = mutableListOf<Boolean>()
        val subscription = MotionStateAction.subject.subscribe { told += it }
        GlobalContext.get().get<NavigationProvider>()
            .navigate(main, TicketDialogScreenType.TICKET_SCAN_ERROR, TicketScanErrorDialogArgsData(), false)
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
