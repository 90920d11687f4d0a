package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import app.social.userfriends.UserFriendsScreenFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A user's followers / following (SocialScreenType.USER_FRIENDS_PAGER): the signed-in player, his social user
 * loaded, opens his own social profile and taps its followers count; his friends screen opens on the followers
 * tab, titled with his name, its tabs counting what the social back end holds for him (1 follower, 1 following).
 */
@RunWith(RobolectricTestRunner::class)
class UserFriendsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theProfilesFollowersCountOpensTheUsersFriends() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val profile = AppRun.openOwnSocialProfile(main)
        val header = waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.nameView.text.isNotEmpty() } }
        waitFor { profile.presenter.currentUserState?.analyticsData }
        main.runOnUiThread { header.followersContainer.performClick() }

        val friends = AppRun.shownFragment<UserFriendsScreenFragment>(main)
        waitFor { friends.titleView?.text?.toString()?.takeIf { it == "demo" } }
        val followers = waitFor { friends.requireView().withText("1 Followers") }
        waitFor { friends.requireView().withText("1 Following") }
        assertEquals(true, followers.isSelected)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
