package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import android.view.View
import app.social.profile2.SocialProfileFragment
import app.social.userfriends.UserFriendsListFragment
import app.social.userfriends.UserFriendsScreenFragment
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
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

    /**
     * The chosen tab stays chosen: on his friends screen the player taps the Following tab, opens the row of the user he
     * follows (andrei.tipster) and comes back; the tabs, drawn again, still highlight Following, the list shown under them.
     */
    @Test
    fun theChosenTabStaysHighlightedWhenTheTabsAreDrawnAgain() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val profile = AppRun.openOwnSocialProfile(main)
        val header = waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.nameView.text.isNotEmpty() } }
        waitFor { profile.presenter.currentUserState?.analyticsData }
        main.runOnUiThread { header.followersContainer.performClick() }

        val friends = AppRun.shownFragment<UserFriendsScreenFragment>(main)
        waitFor { friends.requireView().withText("1 Following") }.performClick()
        fun shownList() = friends.childFragmentManager.fragments.filterIsInstance<UserFriendsListFragment>().single().presenter.argsData.tabType
        waitFor { shownList().takeIf { it == UserFriendsTabType.FOLLOWING } }
        val row = waitFor { friends.view?.withText("andrei.tipster") }
        generateSequence(row.parent as? View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<SocialProfileFragment>().lastOrNull { it !== profile && it.view != null } }
        main.runOnUiThread { main.onBackPressedDispatcher.onBackPressed() }

        val following = waitFor { friends.takeIf { it.isResumed }?.view?.withText("1 Following") }
        assertEquals(UserFriendsTabType.FOLLOWING, shownList())
        assertEquals(true, following.isSelected)
    }

    /**
     * Another user's followers, by taps: the signed-in player opens andrei.tipster's profile (norrivia://user/80001) and
     * taps its followers count; the Followers tab lists the users that the social back end has following him, maria_odds
     * among them (each row the first commit's friends.ui.SocialFriendViewHolder), and her row opens her profile.
     */
    @Test
    fun aFollowersRowOpensThatUsersProfile() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val linked = AppRun.openLink("norrivia://user/80001")
        val profile = AppRun.shownFragment<SocialProfileFragment>(linked)
        val header = waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.nameView.text.isNotEmpty() } }
        waitFor { profile.presenter.currentUserState?.analyticsData }
        linked.runOnUiThread { header.followersContainer.performClick() }

        val friends = AppRun.shownFragment<UserFriendsScreenFragment>(linked)
        val row = waitFor { friends.requireView().withText("maria_odds") }
        generateSequence(row.parent as? View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val hers = waitFor {
            linked.supportFragmentManager.fragments.filterIsInstance<SocialProfileFragment>().lastOrNull { it !== profile && it.view != null }
        }
        waitFor { hers.binding?.profileHeaderView?.binding?.takeIf { it.usernameView.text.contains("maria_odds") } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
