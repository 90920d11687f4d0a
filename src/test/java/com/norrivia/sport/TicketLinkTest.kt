package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A ticket link (norrivia://ticket/{id}): the signed-in demo player opens the link of his ticket 1000000001; the link
 * activity opens the main screen on the ticket's details (TICKET_DETAILS), which show its bets (Liverpool - Everton,
 * FCSB - CFR Cluj).
 */
@RunWith(RobolectricTestRunner::class)
class TicketLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTicketLinkOpensTheTicketsDetails() {
        AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()

        val main = AppRun.openLink("norrivia://ticket/1000000001")

        val details = AppRun.shownFragment<ticket.details2.TicketDetailsPagerFragment>(main)
        waitFor { details.requireView().withText("Liverpool - Everton") }
        waitFor { details.requireView().withText("FCSB - CFR Cluj") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
