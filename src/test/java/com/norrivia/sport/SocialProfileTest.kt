package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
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
 * A user's social profile: the signed-in player opens the suggested friends (as FriendsTest does), taps the row of
 * maria_odds, and her profile (USER_PROFILE) opens with what the social back end holds for her: her name, her
 * description and her followers / following counts (andrei.tipster follows her, she follows him).
 */
@RunWith(RobolectricTestRunner::class)
class SocialProfileTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSuggestedFriendsRowOpensTheUsersProfile() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        // The row of maria_odds opens her profile.
        val row = AppRun.waitFor { main.window.decorView.withText("maria_odds") }
        generateSequence(row.parent as? android.view.View) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }
            .performClick()
        val profile = AppRun.shownFragment<SocialProfileFragment>(main)
        val root = profile.requireView()
        AppRun.waitFor { root.withText("Tennis and basketball.") }
        val header = AppRun.waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.nameView.text.isNotEmpty() } }
        assertEquals("maria_odds", header.usernameView.text.toString())
        assertEquals("1", header.followersCountView.text.toString())
        assertEquals("1", header.followingCountView.text.toString())
        assertEquals("80002", profile.presenter.argData.userId)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
