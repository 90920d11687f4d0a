package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import app.social.profile2.SocialProfileFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import android.net.Uri
import android.view.ViewGroup
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import share.ShareManager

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

    /**
     * The notifications bell of a followed user's profile: the player opens the profile of andrei.tipster, whom he
     * follows (by his user link, as his suggested friends leave out those he follows); the bell shows,
     * and a tap on it subscribes him to andrei's notifications (the bell is checked) while his social config's
     * subscribeLimit leaves room.
     */
    @Test
    fun theBellOfAFollowedUsersProfileSubscribesToHisNotifications() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        val linked = AppRun.openLink("norrivia://user/80001")
        val profile = AppRun.shownFragment<SocialProfileFragment>(linked)
        val bell = AppRun.waitFor {
            profile.getToolbarMenu()?.findItem(com.norrivia.sport.R.id.menu_social_profile_notifications)?.takeIf { it.isVisible }
        }
        linked.runOnUiThread { profile.onMenuItemClicked(bell) }
        AppRun.waitFor { bell.takeIf { it.isChecked } }
    }

    /**
     * A follow shows on the next read: the player follows maria_odds with her profile's Follow button, the social back end
     * keeps it (social.json's follows), and her profile, opened again, counts 2 followers (andrei.tipster and him).
     */
    @Test
    fun aFollowFromTheProfileCountsOnItsNextOpening() {
        fun mine(social: com.google.gson.JsonObject) = social.getAsJsonObject("follows").getAsJsonArray("70001")
        try {
            val main = AppRun.startToMain()
            val profile = AppRun.openSocialProfile(main, "maria_odds")
            val header = AppRun.waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.primaryActionButton.isShown } }
            assertEquals("1", header.followersCountView.text.toString())
            header.primaryActionButton.performClick()
            AppRun.waitFor { mine(AppRun.backEndData("social").asJsonObject)?.any { it.asString == "80002" }?.takeIf { it } }
            val linked = AppRun.openLink("norrivia://user/80002")
            AppRun.waitFor {
                linked.supportFragmentManager.fragments.filterIsInstance<SocialProfileFragment>().firstOrNull { it.view != null }
                    ?.binding?.profileHeaderView?.binding?.takeIf { it.followersCountView.text.toString() == "2" }
            }
        } finally {
            AppRun.changeBackEndObject("social") { social -> mine(social)?.remove(com.google.gson.JsonPrimitive("80002")) }
        }
    }

    /**
     * The More menu's share of maria_odds's profile (her avatar set for the test) makes her user link with her photo
     * (norrivia://user/80002?username=maria_odds&photo=...): the social invite link that InviteLinkTest opens on her
     * profile.
     */
    @Test
    fun theMoreMenusShareMakesTheProfilesLink() {
        fun maria(social: com.google.gson.JsonObject) = social.getAsJsonArray("profiles").map { it.asJsonObject }.first { it["userId"].asString == "80002" }
        AppRun.changeBackEndObject("social") { maria(it).addProperty("imageUrl", "maria.png") }
        try {
            val main = AppRun.startToMain()
            val links = mutableListOf<String>()
            (GlobalContext.get().get<ShareManager>() as AppsFlyerShareManager).shareLinks.subscribe { links += it }
            val profile = AppRun.openSocialProfile(main, "maria_odds")
            val more = AppRun.waitFor {
                profile.getToolbarMenu()?.findItem(com.norrivia.sport.R.id.menu_social_profile_more)?.takeIf { it.isVisible }
            }
            main.runOnUiThread { profile.onMenuItemClicked(more) }
            val sheet = AppRun.waitFor { profile.parentFragmentManager.findFragmentByTag("BottomSheetMenuFragment")?.view as? ViewGroup }
            main.runOnUiThread { sheet.getChildAt(0).performClick() }
            val shared = Uri.parse(AppRun.waitFor { links.firstOrNull() })
            assertEquals(listOf("norrivia", "user", "/80002", "maria_odds"), listOf(shared.scheme, shared.host, shared.path, shared.getQueryParameter("username")))
            assertTrue(shared.getQueryParameter("photo").orEmpty().endsWith("maria.png"))
        } finally {
            AppRun.changeBackEndObject("social") { maria(it).remove("imageUrl") }
        }
    }

    /**
     * parlay.pete asked to follow the player (social.json's requests): his profile's Approve button answers it, and the
     * social back end then has him follow the player.
     */
    @Test
    fun theProfilesApproveButtonApprovesTheUsersFollowRequest() {
        fun petes(social: com.google.gson.JsonObject) = social.getAsJsonObject("follows").getAsJsonArray("80004")
        try {
            val main = AppRun.startToMain()
            AppRun.openSuggestedFriends(main)
            val profile = AppRun.shownFragment<SocialProfileFragment>(AppRun.openLink("norrivia://user/80004"))
            val header = AppRun.waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.primaryActionButton.isShown } }
            assertEquals("Approve", header.primaryActionButton.text.toString())
            header.primaryActionButton.performClick()
            AppRun.waitFor { petes(AppRun.backEndData("social").asJsonObject)?.any { it.asString == "70001" }?.takeIf { it } }
        } finally {
            AppRun.changeBackEndObject("social") { social ->
                social.getAsJsonObject("follows").remove("80004")
                social.getAsJsonObject("requests").add("80004", com.google.gson.JsonArray().apply { add("70001") })
            }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
