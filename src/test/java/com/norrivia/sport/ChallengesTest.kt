package com.norrivia.sport

import androidx.compose.ui.semantics.SemanticsProperties
import app.challenge.details.ChallengeDetailsFragment
import challenges2.ChallengesProfileFragment
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The profile's challenges page (SocialScreenType.USER_PROFILE_CHALLENGES), as the challenges link opens it for the
 * signed-in player (AppRun.openLeaguesScreen), the leagues flag on; it shows the social back end's running
 * challenge (leagues.json: its name and the upcoming one) and the last past challenge. A tap on the challenge's card opens its details
 * (SocialScreenType.CHALLENGE_DETAILS; shown while the leagues flag is on, as the stand-in serves it): the challenge's
 * name over the standings of the player's division.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theChallengesPageShowsTheBackEndsChallengeAndItsDetails() {
        val main = AppRun.openLeaguesScreen(AppRun.startToMain(), SocialScreenType.USER_PROFILE_CHALLENGES)

        val page = AppRun.shownFragment<ChallengesProfileFragment>(main)
        AppRun.waitFor { AppRun.composeNode(page.requireView(), "Goal Rush Challenge") }
        AppRun.waitFor { AppRun.composeNode(page.requireView(), "Underdog Week") }
        AppRun.waitFor { AppRun.composeNode(page.requireView(), "Corner Kings") }

        AppRun.click(AppRun.waitFor { AppRun.composeNodes(page.requireView()).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "challenge" } })
        val details = AppRun.shownFragment<ChallengeDetailsFragment>(main)
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "Goal Rush Challenge") }
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "andrei.tipster") }
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "maria_odds") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
