package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import app.analyses.UserAnalysesFragment
import app.analyses.publish.AnalysisPublicationFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The publication of an analysis (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION): with the analyses flag on, the
 * demo player's own ticket 1000000001 has an analyses card whose write button (the label key
 * social.analysis.ticket.write_cta) opens the publication; he writes an analysis of the ticket's event still to start
 * (FCSB - CFR Cluj, 1003; the live Liverpool - Everton is not offered) and publishes it: the social back end stores it as his (analyses.json), the screen goes back
 * to the ticket, and the card's link to his analyses lists it.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisPublicationTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aPublishedAnalysisShowsInHisAnalyses() {
        val main = AppRun.startToMain()
        AppRun.openOwnTicket(main)

        val write = waitFor { AppRun.composeNode(main.window.decorView, "Write an analysis") }
        AppRun.click(generateSequence(write) { it.parent }.first { SemanticsActions.OnClick in it.config })
        val publication = AppRun.shownFragment<AnalysisPublicationFragment>(main).requireView()
        waitFor { publication.withText("FCSB - CFR Cluj") }
        check(publication.withText("Liverpool - Everton") == null) { "the live match is offered for an analysis" }
        publication.find<EditText> { it.hint == "Title" }!!.setText("FCSB at home: a tight one")
        publication.find<EditText> { it.hint == "Your analysis" }!!.setText("Both sides score little; I expect under 2.5 goals.")
        waitFor { publication.find<Button> { it.text == "Publish" && it.isEnabled } }.performClick()

        waitFor {
            AppRun.backEndData("analyses").asJsonObject["analyses"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["title"].asString == "FCSB at home: a tight one" && it["userId"].asString == "70001" && it["eventId"].asString == "1003" }
        }
        val link = waitFor { main.supportFragmentManager.fragments.none { it is AnalysisPublicationFragment }.takeIf { it }?.let { AppRun.composeNode(main.window.decorView, "View analyses") } }
        AppRun.click(generateSequence(link) { it.parent }.first { SemanticsActions.OnClick in it.config })
        val analyses = AppRun.shownFragment<UserAnalysesFragment>(main)
        waitFor { analyses.requireView().withText("FCSB at home: a tight one") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
