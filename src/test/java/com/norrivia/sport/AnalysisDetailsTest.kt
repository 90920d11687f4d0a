package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.analysis.details.UserAnalysisDetailsFragment
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import com.norrivia.sport.jalvedor.JalveDorManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import share.ShareManager

/**
 * A user analysis's details (SocialScreenType.USER_ANALYSIS_DETAILS), as the signed-in player (his social user loaded)
 * opens them from the explore feed's popular analyses (AppRun.openPopularAnalysis): andrei.tipster's "analysis-1" of
 * the social back end (analyses.json): the screen shows its title, its text and its author.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun anAnalysisShowsItsTitleTextAndAuthor() {
        val main = AppRun.startToMain()
        val details = openAnalysis(main)
        val texts = waitFor { AppRun.composeTexts(details.requireView()).takeIf { "Arsenal at home: back the hosts" in it } }
        assert(texts.any { it.startsWith("Arsenal have won their last five at home") }) { "No analysis text in $texts" }
        assert("andrei.tipster" in texts) { "No author in $texts" }
    }

    /**
     * A reader (the demo player) reports andrei.tipster's analysis from the screen's menu: the report goes to the
     * social back end (ReportAnalysisContinuation) and the screen says so.
     */
    @Test
    fun aReaderReportsAnAnalysisFromTheMenu() {
        val main = AppRun.startToMain()
        val details = openAnalysis(main)
        val option = waitFor { AppRun.composeNode(details.requireView(), "Report") }
        AppRun.click(generateSequence(option) { it.parent }.first { SemanticsActions.OnClick in it.config })

        val report = waitFor { AppRun.backEndData("analyses").asJsonObject["reports"]?.asJsonArray?.firstOrNull()?.asJsonObject }
        assertEquals(listOf("analysis-1", "80001", "70001"), listOf("analysisId", "userId", "reportedBy").map { report[it].asString })
        waitFor { main.window.decorView.withText("Thank you, the analysis was reported") }
    }

    /**
     * The analysis's pick (analysis-1 backs Arsenal's win over Chelsea, the odd 1001-1-1 of the offer): its
     * "Add to betslip" puts the pick on the betslip (FetchAnalysisContinuation).
     */
    @Test
    fun addToBetslipPutsTheAnalysisPickOnTheBetslip() {
        val main = AppRun.startToMain()
        val details = openAnalysis(main)
        val action = waitFor { AppRun.composeNode(details.requireView(), "Add to betslip") }
        AppRun.click(generateSequence(action) { it.parent }.first { SemanticsActions.OnClick in it.config })

        val betslip = GlobalContext.get().get<JalveDorManager>().getJalveDor()
        waitFor { betslip.itemsUuidsOrEmpty.takeIf { it == listOf("1001-1-1") } }
    }

    /**
     * A reader shares andrei.tipster's analysis from its page: the share (ShareAnalysisContinuation, once the
     * social config store has its config) makes the link of the analysis's share page.
     */
    @Test
    fun aReaderSharesAnAnalysisFromItsPage() {
        val main = AppRun.startToMain()
        val links = mutableListOf<String>()
        (GlobalContext.get().get<ShareManager>() as AppsFlyerShareManager).shareLinks.subscribe { links += it }
        val details = openAnalysis(main)
        val share = waitFor {
            AppRun.composeNodes(details.requireView()).firstOrNull { node ->
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { "SHARE" in it.text }
            }
        }
        AppRun.click(generateSequence(share) { it.parent }.first { SemanticsActions.OnClick in it.config })

        waitFor { links.firstOrNull() }
        assertEquals(listOf("https://share.example/image/public/user-analysis/share?user_analysis_id=analysis-1"), links)
    }

    /**
     * A link to an analysis that the social back end doesn't have (its load fails with 404): the screen says that
     * something went wrong instead of staying on its loading mark without a word.
     */
    @Test
    fun anAnalysisThatFailsToLoadShowsAnError() {
        AppRun.startToMain()
        AppRun.signInWithSocialUser()
        val linked = AppRun.openLink("norrivia://analysis/analysis-missing")
        AppRun.shownFragment<UserAnalysisDetailsFragment>(linked)
        waitFor { linked.window.decorView.withText("Something went wrong. Please try again.") }
    }

    /** andrei.tipster's popular analysis (analysis-1), opened from the explore feed by the signed-in player (his social user loaded). */
    private fun openAnalysis(main: MainActivity): UserAnalysisDetailsFragment {
        AppRun.signInWithSocialUser()
        return AppRun.openPopularAnalysis(main, "andrei.tipster")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
