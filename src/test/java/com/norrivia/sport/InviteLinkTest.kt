package com.norrivia.sport

import app.social.profile2.SocialProfileFragment
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.feature.login.LoginFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A friend's invite link (her user link with her photo: DeepLinkPresenter's social invite) opens, through the first
 * commit's DeepLinkCallback, the main screen on her social profile. The invitee is signed out, so the profile shows
 * (as any profile to a signed-out player) the onboarding's login form, not her bio, and its "Log in" opens the login.
 */
@RunWith(RobolectricTestRunner::class)
class InviteLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aFriendsInviteLinkOpensHerProfile() {
        AppRun.startToMain()
        val main = AppRun.openLink("norrivia://user/80002?username=maria_odds&photo=https%3A%2F%2Fimg.example%2Fmaria.png")
        val profile = AppRun.shownFragment<SocialProfileFragment>(main)
        assertEquals("80002", profile.presenter.argData.userId)
        val form = AppRun.waitFor { profile.binding?.onboardingView?.takeIf { it.withText("Log in to join the community") != null } }
        assertNull(profile.requireView().withText("Tennis and basketball."))
        AppRun.waitFor { form.withText("Log in") }.performClick()
        AppRun.shownFragment<LoginFragment>(main)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
