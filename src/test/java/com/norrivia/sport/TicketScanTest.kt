package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Checking a ticket by its serial number: the tickets' scan link (norrivia://tickets/scan) opens the scanner, its
 * "Enter serial number" the serial number entry; the code typed in is looked up at the ticket service (GET
 * v1/tickets/{id}): the demo player's ticket 1000000001 opens its details (its bets); a code that the service does
 * not know opens the scan error dialog (ScanErrorTest).
 */
@RunWith(RobolectricTestRunner::class)
class TicketScanTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aKnownSerialNumberOpensTheTicket() {
        val main = AppRun.checkTicketSerialNumber("1000000001")
        waitFor { main.window.decorView.withText("Liverpool - Everton") }
        waitFor { main.window.decorView.withText("FCSB - CFR Cluj") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
