package com.norrivia.sport

import app.social.profile2.SocialProfileFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A friend's invite link (her user link with her photo: DeepLinkPresenter's social invite) opens, through the first
 * commit's DeepLinkCallback, the main screen on her social profile.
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
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
