package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import app.analyses.UserAnalysesFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A social ticket's analyses card (TicketDetailsAdapter view type 15, ticketinfo.analyses.ui.TicketInfoAnalysesViewHolder):
 * with the analyses flag on (as the stand-in serves it), the demo player opens his own ticket 1000000001,
 * whose Liverpool - Everton is analysed on the social back end (analyses.json's analysis-2); the social back end's
 * ticket (tickets/ticket) gives the details their info card, whose link to his analyses (the label key
 * social.analysis.ticket.view_cta) opens them (SocialScreenType.USER_ANALYSES).
 */
@RunWith(RobolectricTestRunner::class)
class TicketAnalysesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun anOwnTicketShowsItsAnalysesCardWhoseLinkOpensHisAnalyses() {
        val main = AppRun.startToMain()
        AppRun.openOwnTicket(main)

        val link = waitFor { AppRun.composeNode(main.window.decorView, "View analyses") }
        AppRun.click(generateSequence(link) { it.parent }.first { SemanticsActions.OnClick in it.config })
        AppRun.shownFragment<UserAnalysesFragment>(main)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
