package com.norrivia.sport

import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import android.view.View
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
 * The user feature's social keys (UserSocialScreenType): the signed-in player, his social user loaded (as in
 * AppRun.openSuggestedFriends), opens the account hub from the menu and taps its "Social profile" row (MY_PROFILE);
 * his own social profile opens (USER_PROFILE for his social user, 70001) with what the social back end holds for
 * him: his name, his description and his followers / following counts.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNavTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theAccountHubsSocialProfileRowOpensThePlayersOwnProfile() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val account = AppRun.openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Social profile").parent as View).performClick()

        val profile = AppRun.shownFragment<SocialProfileFragment>(main)
        assertEquals("70001", profile.presenter.argData.userId)
        waitFor { profile.requireView().withText("Weekend accumulators.") }
        val header = waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.nameView.text.isNotEmpty() } }
        assertEquals("demo", header.usernameView.text.toString())
        assertEquals("1", header.followersCountView.text.toString())
        assertEquals("1", header.followingCountView.text.toString())
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
