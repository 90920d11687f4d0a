package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import app.analysis.details.UserAnalysisDetailsFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A user analysis's details (SocialScreenType.USER_ANALYSIS_DETAILS). No compiled screen lists analyses yet (the
 * profile's analyses and the analyses feed are left out), so the details open by their key through the navigation
 * provider, for the signed-in player (his social user loaded, as in AppRun.openSuggestedFriends), with the id of an
 * analysis of the social back end (analyses.json's "analysis-1" of andrei.tipster): the screen shows its title, its
 * text and its author.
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
        AppRun.openSuggestedFriends(main)
        val router = GlobalContext.get().get<NavigationProvider>()
        main.runOnUiThread {
            router.navigate(main, SocialScreenType.USER_ANALYSIS_DETAILS, UserAnalysisDetailsArgsData("analysis-1"), false)
        }

        val details = AppRun.shownFragment<UserAnalysisDetailsFragment>(main)
        val texts = waitFor { AppRun.composeTexts(details.requireView()).takeIf { "Arsenal at home: back the hosts" in it } }
        assert(texts.any { it.startsWith("Arsenal have won their last five at home") }) { "No analysis text in $texts" }
        assert("andrei.tipster" in texts) { "No author in $texts" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
