package com.norrivia.sport

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import android.view.View
import app.challenge.details.ChallengeDetailsFragment
import app.daltavex.JoinSocialFragment
import challenges2.ChallengesProfileFragment
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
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
 * name over the standings of the player's division. A player in no division (a new social player) opens his own
 * profile on the challenges page: the running challenge's card, whose join puts him in its division (league/user/optin).
 * The menu's Dark mode switch (on as the app starts) turned off draws the page's texts in the light theme's colours.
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

    @Test
    fun aPlayerInNoDivisionJoinsTheRunningChallengeFromHisProfile() {
        val main = AppRun.signInWithoutSocialProfile()
        val account = AppRun.openAccountHub(main, "join.player")
        AppRun.waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()
        AppRun.waitFor { AppRun.shownFragment<JoinSocialFragment>(main).requireView().withText("Join") }.performClick()
        // The sign-up waits 2 s before it loads the new profile again.
        AppRun.waitFor { AppRun.afterFrames { main.window.decorView.withText("@join.player") } }

        // His own profile opens on its challenges page: the running challenge's card, with its join button.
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()
        val profile = AppRun.shownFragment<app.social.profile2.SocialProfileFragment>(main)
        val page = AppRun.waitFor { profile.childFragmentManager.fragments.filterIsInstance<ChallengesProfileFragment>().firstOrNull { it.view != null } }
        AppRun.waitFor { AppRun.composeNode(page.requireView(), "Goal Rush Challenge") }
        AppRun.click(AppRun.waitFor { AppRun.composeNodes(page.requireView()).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "joinButton" } })
        AppRun.waitFor { AppRun.backEndData("leagues").asJsonObject["members"].asJsonObject["70009"]?.asString?.takeIf { it == "division-8-1" } }
    }

    @Test
    fun theChallengesTextsTakeTheLightThemesColourOnceDarkModeIsOff() {
        val main = AppRun.startToMain()
        val dark = titleColor(AppRun.openLeaguesScreen(main, SocialScreenType.USER_PROFILE_CHALLENGES))
        AppRun.openMenu(main)
        AppRun.waitFor { main.window.decorView.withText("Dark mode") }.performClick()
        AppRun.waitFor { main.isDestroyed.takeIf { it } }
        assertNotEquals(dark, titleColor(AppRun.openLink("norrivia://challenges")))
    }

    /** The colour that the challenges page draws the running challenge's name in. */
    private fun titleColor(main: com.norrivia.sport.ui.main.MainActivity): androidx.compose.ui.graphics.Color {
        val page = AppRun.shownFragment<ChallengesProfileFragment>(main)
        val title = AppRun.waitFor { AppRun.composeNode(page.requireView(), "Goal Rush Challenge") }
        val layouts = mutableListOf<TextLayoutResult>()
        title.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
