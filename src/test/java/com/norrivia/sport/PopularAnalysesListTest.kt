package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analyses.UserAnalysesFragment
import app.analysis.details.UserAnalysisDetailsFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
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
 * The explore feed's popular analyses "see all" (its "Analyses" section header below the tickets, PopularTarget,
 * SocialScreenType.POPULAR_ANALYSES with no args): it opens the analyses list over the feed's own popular source
 * (Popular(7): analyses.json's analysis-1 and analysis-2); a row opens the analysis's details.
 */
@RunWith(RobolectricTestRunner::class)
class PopularAnalysesListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theExploreFeedsSeeAllListsThePopularAnalysesAndARowOpensIt() {
        val main = AppRun.startToMain()
        val feed = AppRun.openExploreFeed(main)
        val rows = waitFor { feed.requireView().find<RecyclerView> { it.isShown } }
        (waitFor { rows.scrolledTo("Analyses") }.parent as View).performClick()

        val list = AppRun.shownFragment<UserAnalysesFragment>(main)
        waitFor { list.requireView().withText("Liverpool - Everton: goals expected") }
        val first = waitFor { list.requireView().withText("andrei.tipster \u00b7 2 followers") }

        (first.parent as View).performClick()
        val details = AppRun.shownFragment<UserAnalysisDetailsFragment>(main)
        waitFor { AppRun.composeTexts(details.requireView()).takeIf { "Arsenal at home: back the hosts" in it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
