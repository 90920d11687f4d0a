package com.norrivia.sport

import androidx.appcompat.widget.Toolbar
import app.challenge.details.ChallengeDetailsFragment
import app.social.challengerules.ChallengeRulesDialogFragment
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.AppRun.find
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The running challenge's rules (SocialDialogScreenType.CHALLENGE_RULES): the challenge details
 * (SocialScreenType.CHALLENGE_DETAILS, opened from the challenges link's page, as in ChallengesTest) have an info
 * item on their toolbar, which opens the rules dialog
 * (app.social.challengerules.ChallengeRulesDialogFragment): the social back end's running challenge (leagues.json)
 * with its description and rules.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeRulesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theInfoItemOfTheChallengeDetailsShowsTheChallengesRules() {
        val main = AppRun.openLeaguesScreen(AppRun.startToMain(), SocialScreenType.CHALLENGE_DETAILS)

        val details = AppRun.shownFragment<ChallengeDetailsFragment>(main)
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "Goal Rush Challenge") }
        val toolbar = AppRun.waitFor { details.requireView().find<Toolbar> { true } }
        main.runOnUiThread { toolbar.menu.performIdentifierAction(com.norrivia.social.feature.R.id.menuInfo, 0) }

        val rules = AppRun.shownFragment<ChallengeRulesDialogFragment>(main)
        AppRun.waitFor { AppRun.composeNode(rules.requireView(), "Goal Rush Challenge") }
        AppRun.waitFor { AppRun.composeNode(rules.requireView(), "Collect points for every correct pick on goals markets.") }
        AppRun.waitFor { AppRun.composeNode(rules.requireView(), "• Picks on goals markets count.") }
        AppRun.waitFor { AppRun.composeNode(rules.requireView(), "• Each won pick gives its odds as points.") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
