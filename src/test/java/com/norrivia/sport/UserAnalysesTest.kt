package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import android.view.View
import app.analyses.UserAnalysesFragment
import app.analysis.details.UserAnalysisDetailsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A user's analyses (SocialScreenType.USER_ANALYSES): with the analyses flag on (as the stand-in serves it),
 * maria_odds's profile has an analyses page (the tab titled by the label key label_social_analyses) that lists her
 * analysis of the social back end (analyses.json's analysis-2) with her as its author; its row opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class UserAnalysesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aProfilesAnalysesPageListsHerAnalysesAndARowOpensIt() {
        val main = AppRun.startToMain()
        val profile = AppRun.openSocialProfile(main, "maria_odds")
        val tabs = waitFor { profile.view?.find<TabLayout> { it.tabCount > 0 } }
        val analysesTab = waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Analyses" } }
        main.runOnUiThread { analysesTab.select() }
        val page = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserAnalysesFragment>().firstOrNull { it.view != null } }
        val title = waitFor { page.requireView().withText("Liverpool - Everton: goals expected") }
        waitFor { page.requireView().find<android.widget.TextView> { it.text.startsWith("maria_odds") } }

        (title.parent as View).performClick()
        val details = AppRun.shownFragment<UserAnalysisDetailsFragment>(main)
        waitFor { AppRun.composeTexts(details.requireView()).takeIf { "Liverpool - Everton: goals expected" in it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
