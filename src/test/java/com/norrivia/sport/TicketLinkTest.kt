package com.norrivia.sport

import android.content.Intent
import android.net.Uri
import app.session.UserManagerImpl
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        val uri = Uri.parse("norrivia://ticket/1000000001")
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup())
        // The main screen that the link opens with its screen (other starts may be queued before it).
        val next = waitFor { shadowOf(link).nextStartedActivity?.takeIf { it.hasExtra(MainActivity.ARGS_DATA) } }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = AppRun.started(Robolectric.buildActivity(MainActivity::class.java, next).setup())

        val details = AppRun.shownFragment<ticket.details2.TicketDetailsPagerFragment>(main)
        waitFor { details.requireView().withText("Liverpool - Everton") }
        waitFor { details.requireView().withText("FCSB - CFR Cluj") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
